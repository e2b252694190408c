package app.shopify.tasks;

import android.app.Activity;

import com.matkit.base.util.AppConfig;
import com.shopify.buy3.Storefront;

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
    public final Storefront.Collection collection;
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
            if (collection.getProducts().getPageInfo().getHasNextPage() && items.size() < AppConfig.getProductPageSize()
                    && !collection.getProducts().getEdges().isEmpty()) {
                // The same items list is passed on, so each pass appends to it. For example, with
                // a page size of 20 and 12 collected, another page is loaded.
                ShopifyDataManager.loadCollectionProducts(activity,
                        ((Storefront.ProductEdge) collection.getProducts().getEdges().get(collection.getProducts().getEdges().size() - 1)).getCursor(), handle,
                        callback, filter, items, pageItems);
            } else {
                callback.onProductsLoaded(items, collection.getProducts().getEdges().isEmpty() ? null
                        : ((Storefront.ProductEdge) collection.getProducts().getEdges().get(collection.getProducts().getEdges().size() - 1)).getCursor(),
                        items.size(), collection.getProducts().getPageInfo().getHasNextPage(), collection.getProducts().getFilters(), 0);
            }
        } else {
            // On failure, anything already collected in items is dropped and an empty list with
            // count 0 is reported.
            callback.onProductsLoaded(new RealmList<>(), null, 0, collection.getProducts().getPageInfo().getHasNextPage(), null, 0);
        }
    }

    public ProductLoadTask(boolean success, Object[] results, RealmList items, Storefront.Collection collection,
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
