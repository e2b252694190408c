package app.shopify.tasks;

import android.os.Handler;
import android.os.Looper;

import com.matkit.MatkitApplication;

import graph.GraphResult;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind selects the handler. 0 handles line item updates in place, while 1, 2 and any other value
 * post the result to the main thread.
 */
public final class ShopifyActionFunction implements Function1 {
    public final int kind;
    public final Callback callback;
    public final com.shopify.buy3.b_2.w7_2 tracker;

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                com.shopify.buy3.b_2.w7_2 tracker = this.tracker;
                Callback callback = this.callback;
                GraphResult result = (GraphResult) p1;
                if (result instanceof GraphResult.Success) {
                    try {
                        HashMap<String, Object> map = new HashMap<>();
                        // The map's error flag separates response errors (true) from user errors
                        // (false, with a message).
                        if (((GraphResult.Success) result).response.hasErrors) {
                            map.put("error", true);
                            ShopifyLogger.logError(tracker, result, "Shopify ERROR",
                                    "updateLineItems", null);
                            callback.onResult(false, map);
                        } else if (!((com.shopify.buy3.b_2.v7_2) ((GraphResult.Success) result).response.data).w()
                                .n().isEmpty()) {
                            ShopifyLogger.logError(tracker, result, "Shopify USER ERROR",
                                    "updateLineItems", null);
                            map.put("error", false);
                            // The message is the first user error's text, or an empty string when
                            // any part of that chain is null.
                            map.put("message", ((com.shopify.buy3.b_2.v7_2) ((GraphResult.Success) result).response.data).w() != null
                                    && ((com.shopify.buy3.b_2.v7_2) ((GraphResult.Success) result).response.data).w()
                                    .n() != null
                                    && ((com.shopify.buy3.b_2.v7_2) ((GraphResult.Success) result).response.data).w()
                                    .n().size() > 0
                                    && ((com.shopify.buy3.b_2.v2_2) ((com.shopify.buy3.b_2.v7_2) ((GraphResult.Success) result).response.data).w()
                                    .n().get(0)).n() != null
                                    ? ((com.shopify.buy3.b_2.v2_2) ((com.shopify.buy3.b_2.v7_2) ((GraphResult.Success) result).response.data).w().n().get(0)).n() : "");
                            callback.onResult(false, map);
                        } else {
                            com.shopify.buy3.b_2.n1_2 checkout = (com.shopify.buy3.b_2.n1_2) ((com.shopify.buy3.b_2.v7_2) ((GraphResult.Success) result).response.data)
                                    .w().e("checkout");
                            // The checkout is stored globally before the callback runs, so callers
                            // see the updated one.
                            MatkitApplication.instance.setCheckout(checkout);
                            callback.onResult(true);
                        }
                    } catch (Exception e) {
                        ShopifyLogger.logError(tracker, result, "Shopify TRY CATCH",
                                "updateLineItems", null);
                        callback.onResult(false);
                    }
                } else {
                    ShopifyLogger.logError(tracker, result, "Shopify",
                            "updateLineItems", null);
                    callback.onResult(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Callback callback = this.callback;
                com.shopify.buy3.b_2.w7_2 tracker = this.tracker;
                GraphResult result = (GraphResult) p1;
                // Modes 1 and 2 use the same runnable constructor. Case 2 uses the other argument
                // order.
                new Handler(Looper.getMainLooper()).post(new ShopifyResultRunnable(result, callback, tracker, 1));
                return Unit.INSTANCE;
            }
            case 2: {
                com.shopify.buy3.b_2.w7_2 tracker = this.tracker;
                Callback callback = this.callback;
                GraphResult result = (GraphResult) p1;
                new Handler(Looper.getMainLooper()).post(new ShopifyResultRunnable(result, tracker, callback));
                return Unit.INSTANCE;
            }
            default: {
                Callback callback = this.callback;
                com.shopify.buy3.b_2.w7_2 tracker = this.tracker;
                GraphResult result = (GraphResult) p1;
                new Handler(Looper.getMainLooper()).post(new ShopifyResultRunnable(result, callback, tracker, 2));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Both constructors take the same values and differ only in parameter order.
     */
    public ShopifyActionFunction(Callback callback, com.shopify.buy3.b_2.w7_2 tracker, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.tracker = tracker;
    }

    public ShopifyActionFunction(com.shopify.buy3.b_2.w7_2 tracker, Callback callback, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.callback = callback;
    }
}
