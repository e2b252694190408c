/*
 * Checks that loadPage reports true to the screen callback once a page is fetched and saved in
 * Realm, even after failed calls. It reports false for an unknown handle or for too many failures.
 */
package app.shopify.tasks;

import static app.shopify.tasks.TestSupport.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.matkit.MatkitApplication;

import graph.Shop;
import io.realm.Realm;
import models.Page;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageJobTest {
    private final Shop shop = MatkitApplication.instance.graphClient.shop;
    private final List<Boolean> loaded = new ArrayList<>();
    private final PageLoadCallback screen = loaded::add;

    @Test
    public void pageIsLoadedAfterRetriesAndSaved() {
        String id = shop.addPage("about", "About us", "Hello");
        // Two armed failures still end in true, so the load retries past them.
        shop.failNext(2);
        ShopifyDataManager.loadPage("about", screen);
        await(() -> !loaded.isEmpty());

        assertEquals(asList(true), loaded);
        Realm realm = Realm.getDefaultInstance();
        // findFirstString gives the row index of the page whose first column equals id, and get
        // turns that row into a Page.
        Page page = realm.get(Page.class, realm.schema.getTable(Page.class).findFirstString(0, id), false, Collections.emptyList());
        assertEquals(asList("About us", "Hello"), asList(page.getTitle(), page.getBody()));
    }

    @Test
    public void missingPageAndTooManyFailuresAreNotLoaded() {
        shop.addPage("about", "About us", "Hello");
        ShopifyDataManager.loadPage("contact", screen);
        await(() -> loaded.size() == 1);
        // Twelve failures exceed what the load retries, so it reports false.
        shop.failNext(12);
        ShopifyDataManager.loadPage("about", screen);
        // Waiting for each count in turn ties each result to its own load.
        await(() -> loaded.size() == 2);
        assertEquals(asList(false, false), loaded);
    }
}
