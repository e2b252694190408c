package app.shopify.tasks;

import android.app.Activity;

import com.matkit.base.util.AppConfig;

import helpers.ProductListCallback;
import io.realm.RealmList;
import models.ProductQueryOptions;

import java.util.List;

/**
 * Collects product pages into items until the page size is reached or no page remains. It then
 * reports the items and the last element's value.
 */
public final class ProductsResultTask implements Runnable {
    public final boolean success;
    public final Object[] results;
    public final RealmList items;
    public final com.shopify.buy3.b_2.g9_2 config;
    public final Activity activity;
    public final List list;
    public final ProductQueryOptions filter;
    public final ProductListCallback callback;

    @Override
    public final void run() {
        if (success) {
            RealmList loaded = (RealmList) results[0];
            if (loaded != null) {
                items.addAll(loaded);
            }
            if (items.size() < AppConfig.getProductPageSize() && config.p().n()) {
                // list must be non-empty, since both branches read its last element.
                ShopifyDataManager.loadProducts(activity, ((com.shopify.buy3.b_2.j9_2) list.get(list.size() - 1)).n(),
                        filter, callback, items);
            } else {
                callback.onProductsLoaded(items, ((com.shopify.buy3.b_2.j9_2) list.get(list.size() - 1)).n(),
                        items.size(), config.p().n(), config.o(), 0);
            }
        } else {
            // On failure, any items collected so far are discarded.
            callback.onProductsLoaded(new RealmList<>(), null, 0, config.p().n(), null, 0);
        }
    }

    public ProductsResultTask(boolean success, Object[] results, RealmList items, com.shopify.buy3.b_2.g9_2 config,
            Activity activity, List list, ProductQueryOptions filter, ProductListCallback callback) {
        this.success = success;
        this.results = results;
        this.items = items;
        this.config = config;
        this.activity = activity;
        this.list = list;
        this.filter = filter;
        this.callback = callback;
    }
}
