/*
 * Turns a checkout mutation's GraphResult into a Callback answer. Failures are logged and reported
 * as false, user errors pass on their first message, and a clean result replaces the application's
 * stored checkout.
 */
package app.shopify.tasks;

import com.matkit.MatkitApplication;
import com.shopify.buy3.Storefront;

import graph.GraphResult;

import java.util.HashMap;

/**
 * Handles a checkout mutationName's result on the main thread, as ShopifyActionFunction kind 0 handles
 * line items. The three-argument form handles checkoutCreate, kind 1 checkoutEmailUpdateV2 and kind
 * 2 checkoutDiscountCodeApplyV2.
 */
public final class ShopifyResultRunnable implements Runnable {
    /**
     * Indexed by kind, so only kinds 0 to 2 are valid.
     */
    private static final String[] MUTATIONS = {"checkoutCreate", "checkoutEmailUpdateV2", "checkoutDiscountCodeApplyV2"};
    public final GraphResult result;
    public final Callback callback;
    public final Storefront.MutationQuery mutation;
    public final int kind;

    @Override
    public void run() {
        String mutationName = MUTATIONS[kind];
        // Unlike ShopifyDataManager.data, any response with errors counts as a failure here, even
        // when it carries data.
        if (!(result instanceof GraphResult.Success) || ((GraphResult.Success) result).response.hasErrors) {
            ShopifyLogger.logError(mutation, result, "Shopify", mutationName, null);
            // No result values are passed on a failure.
            callback.onResult(false);
            return;
        }
        Storefront.CheckoutPayload payload = (Storefront.CheckoutPayload) ((Storefront.Mutation) ((GraphResult.Success) result).response.data)
                .get(mutationName);
        // Only the first user error's message is passed on, in a map whose error entry is false.
        if (!payload.getUserErrors().isEmpty()) {
            ShopifyLogger.logError(mutation, result, "Shopify USER ERROR", mutationName, null);
            HashMap<String, Object> map = new HashMap<>();
            map.put("error", false);
            map.put("message", ((Storefront.UserError) payload.getUserErrors().get(0)).getMessage());
            callback.onResult(false, map);
        } else {
            // The payload's checkout replaces the application's, so later mutations use its id.
            MatkitApplication.instance.setCheckout((Storefront.Checkout) payload.get("checkout"));
            callback.onResult(true);
        }
    }

    public ShopifyResultRunnable(GraphResult result, Storefront.MutationQuery mutation, Callback callback) {
        this(result, callback, mutation, 0);
    }

    public ShopifyResultRunnable(GraphResult result, Callback callback, Storefront.MutationQuery mutation, int kind) {
        this.result = result;
        this.callback = callback;
        this.mutation = mutation;
        this.kind = kind;
    }
}
