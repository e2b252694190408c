package app.shopify.tasks;

import com.matkit.MatkitApplication;

import graph.GraphResult;

import java.util.HashMap;

/**
 * Handles a checkout mutation's result on the main thread, as ShopifyActionFunction kind 0 handles
 * line items. The three-argument form handles checkoutCreate, kind 1 checkoutEmailUpdateV2 and kind
 * 2 checkoutDiscountCodeApplyV2.
 */
public final class ShopifyResultRunnable implements Runnable {
    private static final String[] MUTATIONS = {"checkoutCreate", "checkoutEmailUpdateV2", "checkoutDiscountCodeApplyV2"};
    public final GraphResult result;
    public final Callback callback;
    public final com.shopify.buy3.b_2.w7_2 tracker;
    public final int kind;

    @Override
    public void run() {
        String mutation = MUTATIONS[kind];
        if (!(result instanceof GraphResult.Success) || ((GraphResult.Success) result).response.hasErrors) {
            ShopifyLogger.logError(tracker, result, "Shopify", mutation, null);
            callback.onResult(false);
            return;
        }
        com.shopify.buy3.b_2.CheckoutPayload payload = (com.shopify.buy3.b_2.CheckoutPayload) ((com.shopify.buy3.b_2.v7_2) ((GraphResult.Success) result).response.data)
                .e(mutation);
        if (!payload.n().isEmpty()) {
            ShopifyLogger.logError(tracker, result, "Shopify USER ERROR", mutation, null);
            HashMap<String, Object> map = new HashMap<>();
            map.put("error", false);
            map.put("message", ((com.shopify.buy3.b_2.v2_2) payload.n().get(0)).n());
            callback.onResult(false, map);
        } else {
            MatkitApplication.instance.setCheckout((com.shopify.buy3.b_2.n1_2) payload.e("checkout"));
            callback.onResult(true);
        }
    }

    public ShopifyResultRunnable(GraphResult result, com.shopify.buy3.b_2.w7_2 tracker, Callback callback) {
        this(result, callback, tracker, 0);
    }

    public ShopifyResultRunnable(GraphResult result, Callback callback, com.shopify.buy3.b_2.w7_2 tracker, int kind) {
        this.result = result;
        this.callback = callback;
        this.tracker = tracker;
        this.kind = kind;
    }
}
