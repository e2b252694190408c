/*
 * Adapts a CompletionCallback to a PageLoadCallback, so a save reports to the screen exactly as a
 * load does.
 */
package app.shopify.tasks;

import helpers.CompletionCallback;

/**
 * Tells the screen whether its page was saved.
 */
public final class PageSaveCallback implements CompletionCallback {
    public final PageLoadCallback activity;

    public PageSaveCallback(PageLoadCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(boolean success) {
        activity.onPageLoaded(success);
    }
}
