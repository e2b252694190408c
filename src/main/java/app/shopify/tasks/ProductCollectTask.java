/*
 * Does the same conversion and save as ProductCollectRunnable but without a request counter.
 * Product nodes from a successful query are converted with the shop settings and appended to the
 * given list. The whole list is then saved through RealmStore, and the outcome of the save goes
 * straight to the callback.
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

public class ProductCollectTask implements Runnable {
    public final GraphResult result;
    public final ArrayList list;
    public final CompletionCallback callback;

    @Override
    public void run() {
        List<Storefront.Product> products =
                ((Storefront.QueryRoot) ((GraphResult.Success) result).response.data).getNodes();
        list.addAll(ShopifyConverter.toItems(products,
                MatkitApplication.instance.shopSettings));
        ArrayList collectList = list;
        Realm.getDefaultInstance();
        RealmStore.saveItems(collectList, new Callback() {
            @Override
            public void onResult(boolean success, @Nullable Object... objects) {
                // Every save result is reported, with no check for newer requests.
                callback.onComplete(success);
            }
        });
    }

    public ProductCollectTask(GraphResult result, ArrayList products, CompletionCallback callback) {
        this.result = result;
        this.list = products;
        this.callback = callback;
    }
}
