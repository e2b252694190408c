/*
 * Carries either a showcase save result or a collection page result to its handler, with kind
 * choosing which one. Each public constructor sets kind and leaves the other case's fields null.
 */
package handlers;

import app.shopify.tasks.ShopifyDataManager;
import com.shopify.buy3.Storefront;

import io.realm.RealmList;
import io.swagger.client.model.InitialDataConfigDto;
import listeners.CollectionPageListener;

import java.util.List;

/**
 * Kind 0 hands the manual showcases' saved products back to the manager; kind 1 hands a stored
 * collection page to its listener.
 */
public final class MainThreadResultRunnable implements Runnable {
    public final int kind;
    public final ShopifyDataManager manager;
    public final boolean success;
    public final Object[] results;
    public final List items;
    public final InitialDataConfigDto config;
    public final Storefront.Collection collection;
    public final CollectionPageListener listener;

    /**
     * Kind 0: manager, results, items and config are set, and run passes them to
     * onShowcaseProductsSaved.
     */
    public MainThreadResultRunnable(ShopifyDataManager manager, boolean success, Object[] results, List items,
            InitialDataConfigDto config) {
        this(0, manager, success, results, items, config, null, null);
    }

    /**
     * Kind 1: items must be a RealmList, because run casts it back before calling onPageStored.
     */
    public MainThreadResultRunnable(boolean success, Storefront.Collection collection, Object[] results,
            RealmList items, CollectionPageListener listener) {
        this(1, null, success, results, items, null, collection, listener);
    }

    private MainThreadResultRunnable(int kind, ShopifyDataManager manager, boolean success, Object[] results,
            List items, InitialDataConfigDto config, Storefront.Collection collection, CollectionPageListener listener) {
        this.kind = kind;
        this.manager = manager;
        this.success = success;
        this.results = results;
        this.items = items;
        this.config = config;
        this.collection = collection;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Any kind other than 0 goes to the listener, so the fields run needs are set only through
        // the two public constructors.
        if (kind == 0) {
            manager.onShowcaseProductsSaved(success, results, items, config);
        } else {
            listener.onPageStored(success, results, (RealmList) items, collection);
        }
    }
}
