/*
 * Converts the product nodes of a successful query into items using the shop settings. It appends
 * them to the shared list and saves the whole list through RealmStore. The shared counter and
 * requestId let overlapping requests run together. When a save ends, only the request whose id
 * still equals the counter reports to the callback, so an older request that finishes late stays
 * silent.
 */
package app.shopify.tasks;

import androidx.annotation.Nullable;

import com.matkit.MatkitApplication;
import com.shopify.buy3.Storefront;

import graph.GraphResult;
import helpers.CompletionCallback;
import helpers.RealmStore;
import helpers.ShopifyConverter;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ProductCollectRunnable implements Runnable {
    public final GraphResult result;
    public final ArrayList list;
    public final AtomicInteger counter;
    public final int requestId;
    public final CompletionCallback callback;

    @Override
    public void run() {
        // result must be a GraphResult.Success; the cast throws otherwise.
        List<Storefront.Product> products =
                ((Storefront.QueryRoot) ((GraphResult.Success) result).response.data)
                        .getNodes();
        list.addAll(ShopifyConverter.toItems(products,
                MatkitApplication.instance.shopSettings));
        // The whole list is saved, including items added before this request.
        ArrayList collectList = list;
        Realm.getDefaultInstance();
        RealmStore.saveItems(collectList, new Callback() {
            @Override
            public void onResult(boolean success, @Nullable Object... objects) {
                // only the latest request may report completion
                if (counter.get() == requestId) {
                    callback.onComplete(success);
                }
            }
        });
    }

    public ProductCollectRunnable(GraphResult result, ArrayList products, AtomicInteger counter, int requestId,
            CompletionCallback callback) {
        this.result = result;
        this.list = products;
        this.counter = counter;
        this.requestId = requestId;
        this.callback = callback;
    }
}
