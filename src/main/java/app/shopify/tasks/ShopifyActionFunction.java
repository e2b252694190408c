/*
 * A Kotlin function that handles the GraphResult of a checkout mutation, with the behaviour chosen
 * by kind. Kind 0 handles a line-item replace in place. Server errors, user errors and thrown
 * exceptions are logged and reported as failure, and a clean result stores the returned checkout
 * on the application and reports success. Kinds 1, 2 and any other value post a
 * ShopifyResultRunnable to the main thread, differing only in which constructor and int they pass.
 * Both constructors set the same fields; only the order of their parameters differs.
 */
package app.shopify.tasks;

import android.os.Handler;
import android.os.Looper;

import com.matkit.MatkitApplication;
import com.shopify.buy3.Storefront;

import graph.GraphResult;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShopifyActionFunction implements Function1 {
    public final int kind;
    public final Callback callback;
    public final Storefront.MutationQuery mutation;

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                GraphResult result = (GraphResult) p1;
                if (result instanceof GraphResult.Success) {
                    try {
                        HashMap<String, Object> map = new HashMap<>();
                        // A response with server errors is reported with error set to true and no
                        // message.
                        if (((GraphResult.Success) result).response.hasErrors) {
                            map.put("error", true);
                            ShopifyLogger.logError(mutation, result, "Shopify ERROR",
                                    "updateLineItems", null);
                            callback.onResult(false, map);
                        } else if (!((Storefront.Mutation) ((GraphResult.Success) result).response.data).getCheckoutLineItemsReplace()
                                .getUserErrors().isEmpty()) {
                            ShopifyLogger.logError(mutation, result, "Shopify USER ERROR",
                                    "updateLineItems", null);
                            // error false lets the receiver tell a user error, which has a
                            // message, from a server error.
                            map.put("error", false);
                            // The message is the first user error's message, or "" when there is
                            // none.
                            map.put("message", ((Storefront.Mutation) ((GraphResult.Success) result).response.data).getCheckoutLineItemsReplace() != null
                                    && ((Storefront.Mutation) ((GraphResult.Success) result).response.data).getCheckoutLineItemsReplace()
                                    .getUserErrors() != null
                                    && ((Storefront.Mutation) ((GraphResult.Success) result).response.data).getCheckoutLineItemsReplace()
                                    .getUserErrors().size() > 0
                                    && ((Storefront.UserError) ((Storefront.Mutation) ((GraphResult.Success) result).response.data).getCheckoutLineItemsReplace()
                                    .getUserErrors().get(0)).getMessage() != null
                                    ? ((Storefront.UserError) ((Storefront.Mutation) ((GraphResult.Success) result).response.data).getCheckoutLineItemsReplace().getUserErrors().get(0)).getMessage() : "");
                            callback.onResult(false, map);
                        } else {
                            Storefront.Checkout checkout = (Storefront.Checkout) ((Storefront.Mutation) ((GraphResult.Success) result).response.data)
                                    .getCheckoutLineItemsReplace().get("checkout");
                            // The updated checkout replaces the one held by the application, so
                            // later screens read the new line items.
                            MatkitApplication.instance.setCheckout(checkout);
                            callback.onResult(true);
                        }
                    } catch (Exception e) {
                        ShopifyLogger.logError(mutation, result, "Shopify TRY CATCH",
                                "updateLineItems", null);
                        callback.onResult(false);
                    }
                } else {
                    ShopifyLogger.logError(mutation, result, "Shopify",
                            "updateLineItems", null);
                    callback.onResult(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GraphResult result = (GraphResult) p1;
                // Kind 1 passes 1 to ShopifyResultRunnable, and the default branch passes 2 with
                // the same argument order.
                new Handler(Looper.getMainLooper()).post(new ShopifyResultRunnable(result, callback, mutation, 1));
                return Unit.INSTANCE;
            }
            case 2: {
                GraphResult result = (GraphResult) p1;
                // Kind 2 uses the ShopifyResultRunnable constructor that takes the mutation before
                // the callback.
                new Handler(Looper.getMainLooper()).post(new ShopifyResultRunnable(result, mutation, callback));
                return Unit.INSTANCE;
            }
            default: {
                GraphResult result = (GraphResult) p1;
                new Handler(Looper.getMainLooper()).post(new ShopifyResultRunnable(result, callback, mutation, 2));
                return Unit.INSTANCE;
            }
        }
    }

    public ShopifyActionFunction(Callback callback, Storefront.MutationQuery mutation, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.mutation = mutation;
    }

    public ShopifyActionFunction(Storefront.MutationQuery mutation, Callback callback, int kind) {
        this.kind = kind;
        this.mutation = mutation;
        this.callback = callback;
    }
}
