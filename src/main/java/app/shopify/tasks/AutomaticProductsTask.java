/*
 * Handles one page of a collection's products for a showcase that is filled automatically. It
 * merges the page with the products gathered by earlier pages. While the configured limit is not
 * reached and the server reports more pages, it asks ShopifyDataManager.loadAutomaticProducts for
 * the next page. Otherwise it turns the gathered products into showcase items and stores them in
 * the shared cache under the showcase. The finished flag, productList and cache are passed on
 * unchanged to each next page, so all pages of one load share them. Each path ends either in one
 * callback.onComplete(true) or in a request for a further page.
 */
package app.shopify.tasks;

import com.shopify.buy3.Storefront;

import graph.GraphResult;
import helpers.CompletionCallback;
import helpers.ShopifyConverter;
import io.realm.RealmList;
import models.AutomaticProductsRequest;
import models.Product;
import models.ShowcaseItem;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AutomaticProductsTask implements Runnable {
    public final GraphResult result;
    public final Storefront.QueryRootQuery query;
    /**
     * Shared across the pages of one load; this class sets it to true only on its two error paths.
     */
    public final AtomicBoolean finished;
    public final CompletionCallback callback;
    /**
     * Products gathered by earlier pages; when null, only this page's products are used.
     */
    public final RealmList items;
    public final AutomaticProductsRequest config;
    public final List productList;
    public final HashMap cache;

    @Override
    public void run() {
        if (result instanceof GraphResult.Success) {
            GraphResult.Success success = (GraphResult.Success) result;
            // Goes on when the response has no errors or when ShopifyDataManager.isIgnorableError
            // accepts them, so partial data can still fill the showcase.
            if (!success.response.hasErrors || ShopifyDataManager.isIgnorableError(result)) {
                Storefront.Collection collection = ((Storefront.QueryRoot) success.response.data).getCollection();
                if (collection != null && collection.getProducts() != null
                        && collection.getProducts().getEdges() != null
                        && collection.getProducts().getEdges().size() > 0) {
                    // The cursor of the last edge is where the next page request starts.
                    String cursor = ((Storefront.ProductEdge) collection.getProducts().getEdges().get(collection.getProducts().getEdges().size() - 1)).getCursor();
                    RealmList productsResult = new RealmList<>();
                    RealmList<Product> products = ShopifyConverter.toProducts(collection.getProducts().getEdges());
                    if (items != null) {
                        productsResult.addAll(items);
                        // Example: limit 10, 8 gathered before, a page of 5 gives currentSize 13 >
                        // 10, so only subList(0, 2) is added and the total is exactly 10.
                        int currentSize = items.size() + products.size();
                        // never collect more products than the configured limit
                        if (currentSize > config.limit.intValue()) {
                            productsResult.addAll(products.subList(0, config.limit.intValue() - items.size()));
                        } else {
                            productsResult.addAll(products);
                        }
                    } else {
                        productsResult.addAll(products);
                    }
                    // Paging stops once the limit is met (10 is not < 10 in the example above) or
                    // the server reports no next page.
                    if (productsResult.size() < config.limit.intValue() && collection.getProducts().getPageInfo().getHasNextPage()) {
                        ShopifyDataManager.loadAutomaticProducts(finished,
                                productList,
                                cache,
                                callback,
                                config,
                                productsResult,
                                cursor);
                    } else {
                        productList.addAll(productsResult);
                        RealmList<ShowcaseItem> showcaseItems = new RealmList<>();
                        if (productsResult.size() > 0) {
                            for (Product product : (RealmList<Product>) productsResult) {
                                ShowcaseItem item = new ShowcaseItem();
                                // The id joins the showcase id, the product id and the current
                                // time in milliseconds, so it changes from one load to the next.
                                item.id = config.showcase.getId() + product.getProductId() + System.currentTimeMillis();
                                item.productId = product.getProductId();
                                item.type = "PRODUCT";
                                showcaseItems.add(item);
                            }
                        }
                        // The showcase object is the cache key; an empty list is stored when no
                        // products were gathered.
                        cache.put(config.showcase, showcaseItems);
                        callback.onComplete(true);
                    }
                } else {
                    // A page with no edges completes without touching the cache, productList or
                    // finished.
                    callback.onComplete(true);
                }
            } else {
                ShopifyLogger.logError(this.query,
                        result,
                        "Shopify",
                        "loadAutomaticProducts",
                        null);
                // Marks the load as finished with an error before completing, so holders of the
                // shared flag can tell this case from a normal end.
                finished.set(true);
                callback.onComplete(true);
            }
        } else {
            ShopifyLogger.logError(this.query, result,
                    "Shopify",
                    "loadAutomaticProducts",
                    null);
            finished.set(true);
            callback.onComplete(true);
        }
    }

    public AutomaticProductsTask(GraphResult result, Storefront.QueryRootQuery query, AtomicBoolean finished,
            CompletionCallback callback, RealmList items, AutomaticProductsRequest config, List products,
            HashMap cache) {
        this.result = result;
        this.query = query;
        this.finished = finished;
        this.callback = callback;
        this.items = items;
        this.config = config;
        this.productList = products;
        this.cache = cache;
    }
}
