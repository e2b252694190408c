/*
 * Checks that loadShowcases caches each showcase's items in the manager, saves the products of
 * manual showcases to Realm and stores the config as the app's shop settings. Manual showcases
 * name their products in JSON; automatic ones take up to limit products from a collection.
 */
package app.shopify.tasks;

import static app.shopify.tasks.TestSupport.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.matkit.MatkitApplication;

import graph.Shop;
import io.realm.Realm;
import io.swagger.client.model.InitialDataConfigDto;
import io.swagger.client.model.ShowcaseDto;
import models.Product;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowcasesJobTest {
    private final Shop shop = MatkitApplication.instance.graphClient.shop;
    private final ShopifyDataManager manager = new ShopifyDataManager();
    private final InitialDataConfigDto config = new InitialDataConfigDto();
    private final List<Boolean> completions = new ArrayList<>();

    /**
     * Creates a showcase and appends it to config, so every showcase built here takes part in the
     * load.
     */
    private ShowcaseDto showcase(String id, String type) {
        ShowcaseDto showcase = new ShowcaseDto();
        showcase.id = id;
        showcase.type = type;
        config.showcases.add(showcase);
        return showcase;
    }

    /**
     * Realm row index of the product with that id, or -1 when none is stored.
     */
    private static long row(String productId) {
        return Realm.getDefaultInstance().schema.getTable(Product.class).findFirstString(0, productId);
    }

    @Test
    public void manualAndAutomaticShowcasesAreCached() {
        for (int n = 1; n <= 6; n++) {
            // p1 and p2 are in spring, outside the automatic showcase's summer collection, so they
            // can only come from the manual list.
            shop.addProduct("p" + n, "Product " + n, asList("new"), asList(n <= 2 ? "spring" : "summer"));
        }
        ShowcaseDto manual = showcase("picks", "MANUAL");
        manual.items = "[{\"productId\":\"p1\"},{\"productId\":\"p2\"}]";
        ShowcaseDto automatic = showcase("summer", "AUTOMATIC");
        automatic.collectionHandle = "summer";
        automatic.limit = 2;
        manager.loadShowcases(config, completions::add);
        await(() -> !completions.isEmpty());

        assertEquals(asList(true), completions);
        assertNotEquals(-1, row("p1"));
        assertNotEquals(-1, row("p2"));
        // Each cached list holds two entries: the two manual products, and the automatic
        // showcase's limit of 2. productList gathers all four.
        assertEquals(asList(2, 2), asList(((List) manager.cache.get(manual)).size(), ((List) manager.cache.get(automatic)).size()));
        assertEquals(4, manager.productList.size());
        assertEquals(config, MatkitApplication.instance.shopSettings);
    }

    @Test
    public void manualShowcaseOfUnknownProductsSavesNothingAndCompletes() {
        // A manual showcase naming only an unknown product.
        showcase("picks", "MANUAL").items = "[{\"productId\":\"gone\"}]";
        manager.loadShowcases(config, completions::add);
        await(() -> !completions.isEmpty());
        assertEquals(-1, row("gone"));
        // Nothing is saved or listed, yet the load still completes, as the await shows.
        assertEquals(0, manager.productList.size());
    }
}
