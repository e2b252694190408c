/*
 * Carries the context of one collection page request. Once the page is stored, it builds a
 * ProductLoadTask from that context and the stored results, then runs it at once on the calling
 * thread.
 */
package listeners;

import android.app.Activity;

import app.shopify.tasks.ProductLoadTask;
import com.shopify.buy3.Storefront;

import helpers.ProductListCallback;
import io.realm.RealmList;
import models.ProductQueryOptions;

import java.util.ArrayList;

/**
 * Hears that a page of a collection's products was stored and goes on with ProductLoadTask.
 */
public final class CollectionPageListener {
    /**
     * May be null; ProductJobsTest passes null when it calls onPageStored directly.
     */
    public final Activity activity;
    public final String handle;
    public final ProductListCallback callback;
    public final ProductQueryOptions filter;
    public final ArrayList pageItems;

    public CollectionPageListener(Activity activity, String handle, ProductListCallback callback,
            ProductQueryOptions filter, ArrayList pageItems) {
        this.activity = activity;
        this.handle = handle;
        this.callback = callback;
        this.filter = filter;
        this.pageItems = pageItems;
    }

    /**
     * run() is called directly rather than on a new thread, so the callback can fire before this
     * method returns, and the empty-page test relies on that.
     */
    public void onPageStored(boolean success, Object[] results, RealmList items, Storefront.Collection collection) {
        new ProductLoadTask(success, results, items, collection, activity, handle, callback, filter, pageItems).run();
    }
}
