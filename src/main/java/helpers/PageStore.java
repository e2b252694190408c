/*
 * Saves one page through RealmStore, which tells the callback whether the save succeeded.
 */
package helpers;

import app.shopify.tasks.Callback;
import models.Page;

import java.util.Collections;

public final class PageStore {
    public static void savePage(Page page, Callback callback) {
        RealmStore.saveItems(Collections.singletonList(page), callback);
    }
}
