/*
 * Runs after one page of a product listing has been stored and adds the stored products from
 * results[0] to items. If more items are needed and pages remain, it asks
 * ShopifyDataManager.loadProducts for the next page using the cursor of the last edge in list.
 * Otherwise it reports the items, that cursor, the count, the has-next flag and the connection's
 * filters to the callback. On failure the callback gets an empty list and a zero count, but still
 * the has-next flag.
 */
package app.shopify.tasks;

import android.app.Activity;

import com.matkit.base.util.AppConfig;
import com.shopify.buy3.Storefront;

import helpers.ProductListCallback;
import io.realm.RealmList;
import models.ProductQueryOptions;

import java.util.List;

public final class ProductsResultTask implements Runnable {
    public final boolean success;
    public final Object[] results;
    public final RealmList items;
    public final Storefront.ProductConnection products;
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
            // Example: page size 20 and 20 items gathered, so paging stops even if a next page
            // exists.
            if (items.size() < AppConfig.getProductPageSize() && products.getPageInfo().getHasNextPage()) {
                // list must not be empty, because its last edge supplies the cursor.
                ShopifyDataManager.loadProducts(activity, ((Storefront.ProductEdge) list.get(list.size() - 1)).getCursor(),
                        filter, callback, items);
            } else {
                callback.onProductsLoaded(items, ((Storefront.ProductEdge) list.get(list.size() - 1)).getCursor(),
                        items.size(), products.getPageInfo().getHasNextPage(), products.getFilters(), 0);
            }
        } else {
            callback.onProductsLoaded(new RealmList<>(), null, 0, products.getPageInfo().getHasNextPage(), null, 0);
        }
    }

    public ProductsResultTask(boolean success, Object[] results, RealmList items, Storefront.ProductConnection products,
            Activity activity, List list, ProductQueryOptions filter, ProductListCallback callback) {
        this.success = success;
        this.results = results;
        this.items = items;
        this.products = products;
        this.activity = activity;
        this.list = list;
        this.filter = filter;
        this.callback = callback;
    }
}
