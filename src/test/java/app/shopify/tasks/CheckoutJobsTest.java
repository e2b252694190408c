/*
 * Drives the checkout jobs of ShopifyDataManager against the shop behind the application's graph
 * client: creating a checkout, setting its email, applying a discount code and replacing line
 * items. Every job reports through one shared callback, whose calls are queued in heard and taken
 * in order by awaitHeard. The resulting checkout is then read back field by field.
 */
package app.shopify.tasks;

import static app.shopify.tasks.TestSupport.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.matkit.MatkitApplication;

import graph.Shop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
    private final Shop shop = MatkitApplication.instance.graphClient.shop;
    /**
     * Copy-on-write, so appends from another thread and reads on the test thread don't interfere.
     */
    private final List<List<Object>> heard = new CopyOnWriteArrayList<>();
    private final Callback callback = (success, results) -> heard.add(asList(success, results));
    /**
     * Count of results already taken, so each awaitHeard returns the next new one.
     */
    private int answered;

    @Before
    public void fillShop() {
        shop.addProduct("p1", "Product 1", asList("sale"), asList("summer"));
        shop.addProduct("p2", "Product 2", asList("sale"), asList("summer"));
        shop.addDiscountCode("SAVE10");
    }

    /**
     * Builds a map from alternating ids and quantities; for example ("p1", 2, "p2", 1) gives
     * {p1=2, p2=1}. An odd number of arguments throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Integer> items(Object... variantsAndQuantities) {
        Map<String, Integer> items = new HashMap<>();
        for (int i = 0; i < variantsAndQuantities.length; i += 2) {
            items.put((String) variantsAndQuantities[i], (Integer) variantsAndQuantities[i + 1]);
        }
        return items;
    }

    // Line items are answered on the graph client's thread, which may be before this is called.
    private List<Object> awaitHeard() {
        await(() -> heard.size() > answered);
        return heard.get(answered++);
    }

    private static Object checkout(String field) {
        return MatkitApplication.instance.checkout.get(field);
    }

    /**
     * Asserts the job failed and returns the first entry of its results, a map holding the user
     * error's message and error flag.
     */
    private static Map<String, Object> failure(List<Object> result) {
        assertEquals(false, result.get(0));
        return (Map<String, Object>) ((Object[]) result.get(1))[0];
    }

    @Test
    public void checkoutIsCreatedThenGetsEmailAndDiscountCode() {
        ShopifyDataManager.createCheckout(items("p1", 1), callback);
        assertEquals(true, awaitHeard().get(0));
        assertEquals(items("p1", 1), checkout("lineItems"));

        ShopifyDataManager.updateCheckoutEmail("ann@example.com", callback);
        assertEquals(true, awaitHeard().get(0));
        assertEquals("ann@example.com", checkout("email"));
        ShopifyDataManager.updateCheckoutEmail("ann", callback);
        // An address without an @ fails with this message.
        assertEquals("Email is invalid", failure(awaitHeard()).get("message"));

        ShopifyDataManager.applyDiscountCode("SAVE10", callback);
        assertEquals(true, awaitHeard().get(0));
        assertEquals("SAVE10", checkout("discountCode"));
        ShopifyDataManager.applyDiscountCode("NOPE", callback);
        assertEquals("Discount code NOPE is not valid", failure(awaitHeard()).get("message"));
    }

    @Test
    public void lineItemsAreReplacedOrRefused() {
        ShopifyDataManager.createCheckout(items("p1", 1), callback);
        awaitHeard();
        ShopifyDataManager.updateLineItems(items("p1", 2, "p2", 1), callback);
        assertEquals(true, awaitHeard().get(0));
        assertEquals(items("p1", 2, "p2", 1), checkout("lineItems"));

        // An unknown variant yields a user error with error false, and the previous line items
        // stay unchanged.
        ShopifyDataManager.updateLineItems(items("p9", 1), callback);
        Map<String, Object> userError = failure(awaitHeard());
        assertEquals(asList(false, "Variant p9 does not exist"), asList(userError.get("error"), userError.get("message")));
        assertEquals(items("p1", 2, "p2", 1), checkout("lineItems"));

        shop.failNext(1);
        ShopifyDataManager.updateLineItems(items("p1", 3), callback);
        // After one armed failure the job reports an empty results array, so there is no user
        // error to read.
        assertEquals(0, ((Object[]) awaitHeard().get(1)).length);

        // Without a checkout, the failure's error flag is true, unlike the false of the
        // unknown-variant error.
        MatkitApplication.instance.setCheckout(null);
        ShopifyDataManager.updateLineItems(items("p1", 3), callback);
        assertEquals(true, failure(awaitHeard()).get("error"));
    }
}
