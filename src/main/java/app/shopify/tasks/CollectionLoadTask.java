/*
 * Runs after one page of search results for a collection has been converted and stored. The stored
 * products arrive in results[0] and are added to the running items list. While fewer than
 * AppConfig.getProductPageSize() items are gathered and the search reports another page, it calls
 * ShopifyDataManager.loadFilteredProducts again with the same items list. Otherwise it hands the
 * callback the items, the last cursor, the count, the has-next flag, the product filters and the
 * total count.
 */
package app.shopify.tasks;

import android.app.Activity;

import com.matkit.base.util.AppConfig;
import com.shopify.buy3.Storefront;

import graph.GraphResult;
import helpers.ProductListCallback;
import io.realm.RealmList;
import models.ProductQueryOptions;

import java.util.List;

public final class CollectionLoadTask implements Runnable {
    public final boolean success;
    public final Object[] results;
    public final RealmList items;
    public final Storefront.SearchResultItemConnection search;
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
            // Example: page size 20, 12 items gathered and a next page reported, so one more page
            // is requested into the same list.
            if (items.size() < AppConfig.getProductPageSize() && search.getPageInfo().getHasNextPage()) {
                ShopifyDataManager.loadFilteredProducts(activity, handle, tags, productFilters,
                        (String) ((Storefront.AbstractResponse) pageItems.get(pageItems.size() - 1)).get("cursor"), filter,
                        callback, items, null);
            } else {
                callback.onProductsLoaded(items,
                        (String) ((Storefront.AbstractResponse) pageItems.get(pageItems.size() - 1)).get("cursor"),
                        items.size(), search.getPageInfo().getHasNextPage(),
                        (List) ((Storefront.QueryRoot) ((GraphResult.Success) result).response.data).getSearch()
                                .get("productFilters"),
                        search.getTotalCount());
            }
        } else {
            // On failure, collected items are discarded, but the total count is still passed through.
            callback.onProductsLoaded(new RealmList<>(), null, 0, search.getPageInfo().getHasNextPage(), null, search.getTotalCount());
        }
    }

    public CollectionLoadTask(boolean success, Object[] results, RealmList items, Storefront.SearchResultItemConnection search,
            Activity activity, String handle, String tags, List productFilters, List pageItems,
            ProductQueryOptions filter, ProductListCallback callback, GraphResult result) {
        this.success = success;
        this.results = results;
        this.items = items;
        this.search = search;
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
