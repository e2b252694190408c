// Stand-in for the Storefront SDK's graph client: its calls are answered by an in-memory Shop on a
// background thread, which also calls back.
package graph;

import com.shopify.buy3.Storefront;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class GraphClient {
    public final String shopDomain;
    public final Shop shop = new Shop();

    /**
     * The SDK's client is built with a shop domain and an access token and sends calls over HTTP;
     * this one takes only the domain and answers from shop.
     */
    public GraphClient(String shopDomain) {
        this.shopDomain = shopDomain;
    }

    public Call queryGraph(Storefront.QueryRootQuery query) {
        return new Call(query.field, query.arguments);
    }

    public Call mutateGraph(Storefront.MutationQuery mutation) {
        return new Call(mutation.field, mutation.arguments);
    }

    public final class Call {
        private final String field;
        private final Map<String, Object> arguments;

        Call(String field, Map<String, Object> arguments) {
            this.field = field;
            this.arguments = arguments;
        }

        public void enqueue(Function1<GraphResult, ?> callback) {
            enqueue(null, callback);
        }

        public void enqueue(RetryPolicy retryPolicy, Function1<GraphResult, ?> callback) {
            new Thread(() -> {
                GraphResult result = shop.answer(field, arguments);
                long delay = retryPolicy == null ? 0 : retryPolicy.delayMillis;
                for (int tries = 1; retryPolicy != null && tries < retryPolicy.builder.maxCount
                        && retryPolicy.builder.condition.invoke(result); tries++) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        break;
                    }
                    delay = (long) (delay * retryPolicy.builder.multiplier);
                    result = shop.answer(field, arguments);
                }
                callback.invoke(result);
            }).start();
        }
    }
}
