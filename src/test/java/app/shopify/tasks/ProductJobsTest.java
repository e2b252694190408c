/*
 * Exercises the product loading jobs of ShopifyDataManager, with a page size of 3, over the
 * products added in fillShop. It covers plain pages, collection pages, tag-filtered pages,
 * automatic showcases, loads by id and the failure paths. Page loads report through one
 * ProductListCallback, which stores ids, cursor, count, hasNextPage, filters and total count in
 * report; the other jobs report a boolean into completions. Stored products are checked directly
 * in the Realm Product table.
 */
package app.shopify.tasks;

import static app.shopify.tasks.TestSupport.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.matkit.MatkitApplication;
import com.matkit.base.util.AppConfig;
import com.shopify.buy3.Storefront;

import graph.Shop;
import helpers.ProductListCallback;
import io.realm.Realm;
import io.realm.RealmList;
import io.swagger.client.model.ShowcaseDto;
import listeners.CollectionPageListener;
import models.AutomaticProductsRequest;
import models.Product;
import models.ProductQueryOptions;
import models.ShowcaseItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    private final Shop shop = MatkitApplication.instance.graphClient.shop;
    /**
     * A null sort key and no reversal, which in these tests lists products in the order p1, p2, p3
     * and so on.
     */
    private final ProductQueryOptions options = new ProductQueryOptions(null, false);
    private Object[] report;
    private final ProductListCallback callback = (items, cursor, count, hasNextPage, filters, totalCount) ->
            report = new Object[] {ids(items), cursor, count, hasNextPage, filters, totalCount};
    private final List<Boolean> completions = new ArrayList<>();

    // p1 to p7, titled "Product n": p1 to p4 tagged sale and red, p5 sale, p6 and p7 new; p1 to p5 in summer.
    @Before
    public void fillShop() {
        // With 7 products and a page size of 3, unfiltered pages are p1 to p3, then p4 to p6, then
        // p7.
        AppConfig.productPageSize = 3;
        for (int n = 1; n <= 7; n++) {
            shop.addProduct("p" + n, "Product " + n, n <= 4 ? asList("sale", "red") : asList(n == 5 ? "sale" : "new"),
                    n <= 5 ? asList("summer") : asList("winter"));
        }
    }

    /**
     * Maps the reported Product objects to their ids; anything else in the list throws
     * ClassCastException.
     */
    private static List<String> ids(List products) {
        List<String> ids = new ArrayList<>();
        for (Object product : products) {
            ids.add(((Product) product).getProductId());
        }
        return ids;
    }

    private Object[] awaitReport() {
        // Cleared first so that a report left by an earlier load is not taken as the answer to
        // this one.
        report = null;
        await(() -> report != null);
        return report;
    }

    private static boolean stored(String productId) {
        // findFirstString returns -1 when no row's first column holds the id.
        return Realm.getDefaultInstance().schema.getTable(Product.class).findFirstString(0, productId) != -1;
    }

    @Test
    public void productsArePagedFromTheCursorSavedAndSorted() {
        ShopifyDataManager.loadProducts(null, null, options, callback, null);
        Object[] first = awaitReport();
        // The cursor is the id of the page's last product, and hasNextPage is true because p4
        // onward remain.
        assertEquals(asList(asList("p1", "p2", "p3"), "p3", 3, true), asList(first).subList(0, 4));
        assertTrue(stored("p2"));

        ShopifyDataManager.loadProducts(null, "p3", options, callback, null);
        assertEquals(asList("p4", "p5", "p6"), awaitReport()[0]);

        ShopifyDataManager.loadProducts(null, null, new ProductQueryOptions("TITLE", true), callback, null);
        // Titles sorted descending: "Product 7", then "Product 6", then "Product 5".
        assertEquals(asList("p7", "p6", "p5"), awaitReport()[0]);
    }

    @Test
    public void collectionProductsArePagedAndAnUnknownCollectionIsEmpty() {
        ShopifyDataManager.loadCollectionProducts(null, null, "summer", callback, options, null, null);
        assertEquals(asList(asList("p1", "p2", "p3"), "p3", 3, true), asList(awaitReport()).subList(0, 4));
        ShopifyDataManager.loadCollectionProducts(null, "p3", "summer", callback, options, null, null);
        // Summer holds p1 to p5, so the second page has only two products and reports no next
        // page.
        assertEquals(asList(asList("p4", "p5"), "p5", 2, false), asList(awaitReport()).subList(0, 4));

        ShopifyDataManager.loadCollectionProducts(null, null, "autumn", callback, options, null, null);
        assertEquals(Collections.emptyList(), awaitReport()[0]);

        // a stored page that came back empty still reports the end
        Storefront.PageInfo pageInfo = new Storefront.PageInfo();
        pageInfo.put("hasNextPage", false);
        Storefront.ProductConnection products = new Storefront.ProductConnection();
        products.put("edges", new ArrayList());
        products.put("pageInfo", pageInfo);
        Storefront.Collection collection = new Storefront.Collection();
        collection.put("products", products);
        // Called directly on the test thread with a null activity, and report is read without
        // awaiting, so the listener must answer before it returns.
        new CollectionPageListener(null, "summer", callback, options, new ArrayList())
                .onPageStored(true, new Object[] {new RealmList()}, new RealmList(), collection);
        // Empty ids, a null cursor, zero counts and hasNextPage false.
        assertEquals(asList(Collections.emptyList(), null, 0, false, null, 0), asList(report));
    }

    @Test
    public void filteredProductsKeepEveryTagFilterAndReportTheirFilters() {
        ShopifyDataManager.loadFilteredProducts(null, "product", "sale", asList("red"), null, options, callback, null, null);
        Object[] first = awaitReport();
        // Only p1 to p4 carry both sale and red, giving a totalCount of 4; filters lists the extra
        // tag red, then the main tag sale.
        assertEquals(asList(asList("p1", "p2", "p3"), "p3", 3, true, asList("red", "sale"), 4), asList(first));

        ShopifyDataManager.loadFilteredProducts(null, "product", "sale", asList("red"), "p3", options, callback, null, null);
        assertEquals(asList("p4"), awaitReport()[0]);

        // Only p6 and p7 are tagged new, and both are in winter, so nothing matches.
        ShopifyDataManager.loadFilteredProducts(null, "summer", "new", null, null, options, callback, null, null);
        assertEquals(Collections.emptyList(), awaitReport()[0]);
    }

    @Test
    public void automaticShowcaseCachesUpToItsLimit() {
        // Three more summer products make the collection eight long, so the limit of 5, not the
        // collection's size, bounds the result.
        shop.addProduct("p8", "Product 8", asList("new"), asList("summer"));
        shop.addProduct("p9", "Product 9", asList("new"), asList("summer"));
        shop.addProduct("p10", "Product 10", asList("new"), asList("summer"));
        ShowcaseDto showcase = new ShowcaseDto();
        showcase.id = "home";
        AtomicBoolean finished = new AtomicBoolean();
        List productList = new ArrayList();
        HashMap cache = new HashMap();
        AutomaticProductsRequest request = new AutomaticProductsRequest(showcase, 5, "summer");
        ShopifyDataManager.loadAutomaticProducts(finished, productList, cache, completions::add, request, null, null);
        await(() -> completions.size() == 1);

        assertEquals(asList("p1", "p2", "p3", "p4", "p5"), ids(productList));
        List<ShowcaseItem> items = (List<ShowcaseItem>) cache.get(showcase);
        assertEquals(5, items.size());
        assertEquals("PRODUCT", items.get(4).type);
        // Entry ids start with the showcase id followed by the product id.
        assertTrue(items.get(4).id.startsWith("homep5"));
        // Still false after a load that succeeded.
        assertFalse(finished.get());

        // The second load meets an armed failure, yet it still completes with true and sets
        // finished.
        shop.failNext(1);
        ShopifyDataManager.loadAutomaticProducts(finished, productList, cache, completions::add, request, null, null);
        await(() -> completions.size() == 2);
        assertEquals(asList(true, true), completions);
        assertTrue(finished.get());
    }

    @Test
    public void productsByIdAreSavedAndOnlyTheLatestRequestCompletes() {
        // The unknown id neither fails the load nor gets saved; p3 was never requested, so it is
        // absent.
        ShopifyDataManager.getProductsByIds(asList("p1", "p2", "unknown"), completions::add);
        await(() -> completions.size() == 1);
        assertEquals(asList(true), completions);
        assertTrue(stored("p1") && stored("p2"));
        assertFalse(stored("p3"));

        List<Boolean> earlier = new ArrayList<>();
        ShopifyDataManager.getLatestProductsByIds(asList("p3"), earlier::add);
        ShopifyDataManager.getLatestProductsByIds(asList("p4"), completions::add);
        // Also waiting for p3 lets the earlier request finish its save, so its silent callback is
        // meaningful: a superseded request still stores its products but never completes.
        await(() -> completions.size() == 2 && stored("p3"));
        assertTrue(stored("p4"));
        assertEquals(Collections.emptyList(), earlier);
    }

    @Test
    public void failedCallsReportTheFailurePaths() {
        // Four armed failures, one for each load below.
        shop.failNext(4);
        ShopifyDataManager.loadProducts(null, null, options, callback, null);
        // A failed plain load reports the same empty values as an empty stored page.
        assertEquals(asList(Collections.emptyList(), null, 0, false, null, 0), asList(awaitReport()));
        ShopifyDataManager.loadCollectionProducts(null, null, "summer", callback, options, null, null);
        assertEquals(0, awaitReport()[2]);
        ShopifyDataManager.loadFilteredProducts(null, "product", null, null, null, options, callback, null, null);
        assertEquals(0, awaitReport()[2]);
        ShopifyDataManager.getProductsByIds(asList("p1"), completions::add);
        await(() -> completions.size() == 1);
        assertEquals(asList(false), completions);
    }
}
