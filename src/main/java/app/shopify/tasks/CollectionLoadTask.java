package app.shopify.tasks;

import android.app.Activity;

import com.matkit.base.util.AppConfig;

import graph.GraphResult;
import helpers.ProductListCallback;
import io.realm.RealmList;
import models.ProductQueryOptions;

import java.util.List;

/**
 * Collects filtered collection pages into items until the page size is reached or no page remains.
 */
public final class CollectionLoadTask implements Runnable {
    public final boolean success;
    public final Object[] results;
    public final RealmList items;
    public final com.shopify.buy3.b_2.ia_2 client;
    public final Activity activity;
    public final String handle;
    public final String tags;
    public final List productFilters;
    public final List pageItems;
    public final ProductQueryOptions filter;
    public final ProductListCallback callback;
    public final GraphResult result;

    @Override
    public final void run() {
        if (success) {
            RealmList loaded = (RealmList) results[0];
            if (loaded != null) {
                items.addAll(loaded);
            }
            if (items.size() < AppConfig.getProductPageSize() && client.n().n()) {
                ShopifyDataManager.loadFilteredProducts(activity, handle, tags, productFilters,
                        (String) ((com.shopify.buy3.b_2.ka_2) pageItems.get(pageItems.size() - 1)).e("cursor"), filter,
                        callback, items, null);
            } else {
                callback.onProductsLoaded(items,
                        (String) ((com.shopify.buy3.b_2.ka_2) pageItems.get(pageItems.size() - 1)).e("cursor"),
                        items.size(), client.n().n(),
                        (List) ((com.shopify.buy3.b_2.aa_2) ((GraphResult.Success) result).response.data).s()
                                .e("productFilters"),
                        client.o());
            }
        } else {
            // On failure, collected items are discarded, but client.o() is still passed through.
            callback.onProductsLoaded(new RealmList<>(), null, 0, client.n().n(), null, client.o());
        }
    }

    public CollectionLoadTask(boolean success, Object[] results, RealmList items, com.shopify.buy3.b_2.ia_2 client,
            Activity activity, String handle, String tags, List productFilters, List pageItems,
            ProductQueryOptions filter, ProductListCallback callback, GraphResult result) {
        this.success = success;
        this.results = results;
        this.items = items;
        this.client = client;
        this.activity = activity;
        this.handle = handle;
        this.tags = tags;
        this.productFilters = productFilters;
        this.pageItems = pageItems;
        this.filter = filter;
        this.callback = callback;
        this.result = result;
    }
}
