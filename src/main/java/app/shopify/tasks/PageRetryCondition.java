/*
 * Decides whether a page query result should be retried.
 */
package app.shopify.tasks;

import graph.GraphResult;

import kotlin.jvm.functions.Function1;

/**
 * The retry condition of the page query. Kind 1, the one PageRequestFunction binds, retries while
 * the result is not a Success.
 */
public final class PageRetryCondition implements Function1 {
    public final PageLoadCallback activity;
    public final int kind;

    public PageRetryCondition(PageLoadCallback activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // Returns true for any result that is not a GraphResult.Success, including null; a Success
        // that carries errors returns false, so it is not retried.
        return !(result instanceof GraphResult.Success);
    }
}
