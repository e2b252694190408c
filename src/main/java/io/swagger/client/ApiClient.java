/*
 * Sends the mobile login as a JSON POST through one shared OkHttp client and answers through an
 * ApiCallback on OkHttp's callback thread. The request is queued with enqueue, so loginMobileAsync
 * returns before any answer arrives.
 */
package io.swagger.client;

import com.google.gson.Gson;

import io.swagger.client.model.ShopneyMobileLoginDto;
import io.swagger.client.model.ShopneyMobileLoginSuccessDto;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The backend's API: JSON over OkHttp. A response other than 2xx fails with its body as the
 * message.
 */
public class ApiClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Static, so every ApiClient shares this one client along with its connection pool and
     * dispatcher.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();
    private final Gson gson = new Gson();
    /**
     * Joined to the path by plain concatenation, so a trailing slash here gives a doubled slash in
     * the URL.
     */
    private final String basePath;

    public ApiClient(String basePath) {
        this.basePath = basePath;
    }

    // POST /login/mobile
    public void loginMobileAsync(ShopneyMobileLoginDto body, final ApiCallback<ShopneyMobileLoginSuccessDto> callback) {
        // The URL is basePath followed by /login/mobile, and Gson turns the DTO's public fields
        // into the JSON body.
        Request request = new Request.Builder().url(basePath + "/login/mobile")
                .post(RequestBody.create(gson.toJson(body), JSON)).build();
        httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No response arrived, so the status is reported as 0 and the headers as null.
                callback.onFailure(new ApiException(0, e.getMessage()), 0, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full before the status is checked, so an error response's
                // text becomes the ApiException message.
                String text = response.body().string();
                if (response.isSuccessful()) {
                    callback.onSuccess(gson.fromJson(text, ShopneyMobileLoginSuccessDto.class), response.code(),
                            response.headers().toMultimap());
                } else {
                    callback.onFailure(new ApiException(response.code(), text), response.code(),
                            response.headers().toMultimap());
                }
            }
        });
    }
}
