/*
 * Checks that getDeliveryOptions fills a DeliveryInfo from a local backend, whose URL replaces
 * AppConfig.apiUrl. It also checks that an unreachable backend still reports success with the same
 * info. Each test stops the backend itself, so there is no @After.
 */
package app.shopify.tasks;

import static app.shopify.tasks.TestSupport.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.BackendServer;
import com.matkit.base.util.AppConfig;
import models.DeliveryInfo;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeliveryOptionsTest {
    private final List<List<Object>> heard = new CopyOnWriteArrayList<>();
    /**
     * Records success and the first result, which both tests expect to be the DeliveryInfo passed
     * in.
     */
    private final Callback callback = (success, results) -> heard.add(asList(success, results[0]));
    private final DeliveryInfo info = new DeliveryInfo();
    private BackendServer backend;

    @Before
    public void startBackend() throws IOException {
        backend = new BackendServer(asList("Standard", "Express"), "ann@example.com", "secret");
        AppConfig.apiUrl = backend.url();
    }

    @Test
    public void deliveryOptionsComeFromTheBackend() {
        ShopifyDataManager.getDeliveryOptions(info, callback);
        await(() -> !heard.isEmpty());
        // Stopped only after the answer has arrived, so the request was already served.
        backend.stop();
        assertEquals(asList(true, info), heard.get(0));
        assertEquals(asList("Standard", "Express"), info.deliveryOptions);
    }

    @Test
    public void unreachableBackendPassesTheInfoBackWithoutOptions() {
        backend.stop();
        ShopifyDataManager.getDeliveryOptions(info, callback);
        await(() -> !heard.isEmpty());
        assertEquals(asList(true, info), heard.get(0));
        // Without an answer, the options are left null rather than emptied.
        assertNull(info.deliveryOptions);
    }
}
