// Stand-in for the app's backend: a small HTTP server on this machine's loopback address and a free
// port. It serves the delivery options its caller gives it, and signs in the one account it is
// given (POST /login/mobile), refusing anything else with 401.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    private final HttpServer server;
    private final Gson gson = new Gson();

    public BackendServer(List<String> deliveryOptions, String email, String password) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/delivery-options", exchange ->
                respond(exchange, 200, gson.toJson(Collections.singletonMap("deliveryOptions", deliveryOptions))));
        server.createContext("/login/mobile", exchange -> {
            Map<?, ?> login = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), Map.class);
            if ("POST".equals(exchange.getRequestMethod()) && login != null
                    && email.equals(login.get("email")) && password.equals(login.get("password"))) {
                respond(exchange, 200, gson.toJson(Collections.singletonMap("token", UUID.randomUUID().toString())));
            } else {
                respond(exchange, 401, "Wrong email or password");
            }
        });
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void respond(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
