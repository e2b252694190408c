/*
 * A Kotlin function object with two roles, chosen by kind. Kind 0 configures a RetryPolicy.Builder
 * for the page query; any other kind handles the query's GraphResult. When a successful result
 * carries a page, the page is converted and then saved. ShopifyHelper.shouldSaveDirectly() decides
 * whether the save goes straight to PageStore or through a SavePageRunnable posted to the main
 * thread. The save outcome reaches the activity through PageSaveCallback, while a result without a
 * page reports onPageLoaded(false).
 */
package app.shopify.tasks;

import android.os.Handler;
import android.os.Looper;

import com.shopify.buy3.Storefront;

import graph.GraphResult;
import graph.RetryPolicy;
import helpers.PageStore;
import helpers.SavePageCallback;
import helpers.ShopifyConverter;
import helpers.ShopifyHelper;
import models.Page;
import response.ResponseData;
import runnables.SavePageRunnable;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageRequestFunction implements Function1 {
    public final int kind;
    public final PageLoadCallback activity;

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    RetryPolicy.Builder builder = (RetryPolicy.Builder) p1;
                    // The retry condition is a PageRetryCondition of kind 1 bound to the same
                    // activity.
                    PageRetryCondition condition = new PageRetryCondition(activity, 1);
                    Objects.requireNonNull(builder);
                    builder.condition = condition;
                    builder.multiplier = 1.2F;
                    // These values are written onto the builder the caller passed in, which is
                    // where the caller reads them from.
                    builder.maxCount = 12;
                    builder.build();
                    // Unit.INSTANCE is the Kotlin equivalent of returning nothing.
                    return Unit.INSTANCE;
                }
            default:
                {
                    GraphResult result = (GraphResult) p1;
                    if (result instanceof GraphResult.Success) {
                        GraphResult.Success success = (GraphResult.Success) result;
                        ResponseData data = success.response.data;
                        // A success whose data is null or has no page is treated like a failed
                        // load.
                        if (data != null && ((Storefront.QueryRoot) data).get("page") != null) {
                            Page page = ShopifyConverter.toPage((Storefront.Page) ((Storefront.QueryRoot) success.response.data)
                                    .get("page"), false);
                            PageSaveCallback saveCallback = new PageSaveCallback(activity);
                            try {
                                if (ShopifyHelper.shouldSaveDirectly()) {
                                    PageStore.savePage(page, new SavePageCallback(saveCallback, page));
                                } else {
                                    new Handler(Looper.getMainLooper()).post(new SavePageRunnable(page, saveCallback));
                                }
                            } catch (Exception e) {
                                saveCallback.onComplete(false);
                            }
                        } else {
                            activity.onPageLoaded(false);
                        }
                    } else {
                        activity.onPageLoaded(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public PageRequestFunction(PageLoadCallback activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
