/*
 * Adapts a realm save Callback to a PageSaveCallback, passing on only the success flag so the
 * screen hears whether its page was saved.
 */
package helpers;

import app.shopify.tasks.Callback;
import app.shopify.tasks.PageSaveCallback;
import models.Page;

public final class SavePageCallback implements Callback {
    public final PageSaveCallback callback;
    public final Page page;

    public SavePageCallback(PageSaveCallback callback, Page page) {
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void onResult(boolean success, Object... results) {
        callback.onComplete(success);
    }
}
