package app.shopify.tasks;

import android.app.Activity;

import com.matkit.base.util.AppConfig;

import helpers.ProductListCallback;
import io.realm.RealmList;
import models.ProductQueryOptions;

import java.util.ArrayList;

/**
 * Runs after one page of collection products has been stored. It adds each page to items until the
 * page size is reached or no more pages remain, or a page comes back empty, and only then reports.
 */
public final class ProductLoadTask implements Runnable {
    public final boolean success;
    public final Object[] results;
    public final RealmList items;
    public final com.shopify.buy3.b_2.w2_2 collection;
    public final Activity activity;
    public final String handle;
    public final ProductListCallback callback;
    public final ProductQueryOptions filter;
    public final ArrayList pageItems;

    @Override
    public final void run() {
        if (success) {
            // results must have at least one element. A null first element adds nothing, but the
            // paging check below still runs.
            RealmList loaded = (RealmList) results[0];
            if (loaded != null) {
                items.addAll(loaded);
            }
            // keep paging while the collection has more products and the page is not full yet; an
            // empty page has no cursor to go on from
            if (collection.n().p().n() && items.size() < AppConfig.getProductPageSize()
                    && !collection.n().n().isEmpty()) {
                // The same items list is passed on, so each pass appends to it. For example, with
                // a page size of 20 and 12 collected, another page is loaded.
                ShopifyDataManager.loadCollectionProducts(activity,
                        ((com.shopify.buy3.b_2.j9_2) collection.n().n().get(collection.n().n().size() - 1)).n(), handle,
                        callback, filter, items, pageItems);
            } else {
                callback.onProductsLoaded(items, collection.n().n().isEmpty() ? null
                        : ((com.shopify.buy3.b_2.j9_2) collection.n().n().get(collection.n().n().size() - 1)).n(),
                        items.size(), collection.n().p().n(), collection.n().o(), 0);
            }
        } else {
            // On failure, anything already collected in items is dropped and an empty list with
            // count 0 is reported.
            callback.onProductsLoaded(new RealmList<>(), null, 0, collection.n().p().n(), null, 0);
        }
    }

    public ProductLoadTask(boolean success, Object[] results, RealmList items, com.shopify.buy3.b_2.w2_2 collection,
            Activity activity, String handle, ProductListCallback callback, ProductQueryOptions filter,
            ArrayList pageItems) {
        this.success = success;
        this.results = results;
        this.items = items;
        this.collection = collection;
        this.activity = activity;
        this.handle = handle;
        this.callback = callback;
        this.filter = filter;
        this.pageItems = pageItems;
    }
}
