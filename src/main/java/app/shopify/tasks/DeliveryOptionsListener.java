/*
 * Adapts a Volley request for delivery options to a Callback. An error is logged and reported as
 * onResult(false). A response is passed on as onResult(true, json).
 */
package app.shopify.tasks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class DeliveryOptionsListener implements Response.ErrorListener, Response.Listener {
    public final Callback callback;

    @Override
    public void onErrorResponse(VolleyError error) {
        ShopifyLogger.logError("", error, "Shopify", "getDeliveryOptions", null);
        callback.onResult(false);
    }

    @Override
    public void onResponse(Object o) {
        // The response is cast to JSONObject, so the request must produce a JSON object.
        this.callback.onResult(true, (JSONObject) o);
    }

    public DeliveryOptionsListener(Callback callback, int kind) {
        this.callback = callback;
    }
}
