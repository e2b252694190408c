/*
 * Saves one page through PageStore when run, handing it a SavePageCallback built from the caller's
 * PageSaveCallback and the page. The work happens on whatever thread runs it.
 */
package runnables;

import app.shopify.tasks.PageSaveCallback;
import helpers.PageStore;
import helpers.SavePageCallback;
import models.Page;

public final class SavePageRunnable implements Runnable {
    public final Page page;
    public final PageSaveCallback callback;

    public SavePageRunnable(Page page, PageSaveCallback callback) {
        this.page = page;
        this.callback = callback;
    }

    @Override
    public void run() {
        PageStore.savePage(page, new SavePageCallback(callback, page));
    }
}
