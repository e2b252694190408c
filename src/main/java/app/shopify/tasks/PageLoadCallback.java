/*
 * Declares the callback a screen uses to hear whether its page loaded or saved.
 */
package app.shopify.tasks;

public interface PageLoadCallback {
    void onPageLoaded(boolean loaded);
}
