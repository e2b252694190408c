/*
 * A Callback whose behaviour depends on which constructor built it. Kinds 0 and 1 move the result
 * onto the main thread by posting a MainThreadResultRunnable with the data manager or collection
 * they were given. Kind 2 parses delivery options from the JSON result into the DeliveryInfo and
 * passes it on. The three Object fields hold values of different types for each kind, so the casts
 * in onResult depend on the kind set by the matching constructor.
 */
package app.shopify.tasks;

import android.os.Handler;
import android.os.Looper;

import com.shopify.buy3.Storefront;

import handlers.MainThreadResultRunnable;
import helpers.ShopifyHelper;
import io.realm.RealmList;
import io.swagger.client.model.InitialDataConfigDto;
import listeners.CollectionPageListener;
import models.DeliveryInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class PostingCallback implements Callback {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object callback;

    @Override
    public final void onResult(boolean success, Object[] results) {
        switch (kind) {
            case 0:
                ShopifyDataManager manager = (ShopifyDataManager) target;
                List items = (List) payload;
                InitialDataConfigDto config = (InitialDataConfigDto) callback;
                Objects.requireNonNull(manager);
                // requireNonNull makes a null manager fail here rather than later inside the
                // posted runnable.
                new Handler(Looper.getMainLooper()).post(new MainThreadResultRunnable(manager, success, results, items, config));
                break;
            case 1:
                Storefront.Collection collection = (Storefront.Collection) target;
                RealmList products = (RealmList) payload;
                CollectionPageListener listener = (CollectionPageListener) callback;
                new Handler(Looper.getMainLooper()).post(new MainThreadResultRunnable(success, collection, results, products, listener));
                break;
            default:
                ArrayList arrayList = (ArrayList) target;
                DeliveryInfo deliveryInfo = (DeliveryInfo) payload;
                Callback resultCallback = (Callback) callback;
                if (success) {
                    // results[0] is parsed as JSON together with arrayList, and the parsed options
                    // are stored on deliveryInfo before it is passed on.
                    ShopifyHelper.setDeliveryOptions(deliveryInfo, ShopifyHelper.parseDeliveryOptions((JSONObject) results[0], arrayList));
                    resultCallback.onResult(true, deliveryInfo);
                } else {
                    // On failure, deliveryInfo is passed on without new options.
                    resultCallback.onResult(true, deliveryInfo);
                }
                break;
        }
    }

    public PostingCallback(ShopifyDataManager target, List payload, InitialDataConfigDto callback) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    public PostingCallback(Storefront.Collection target, RealmList payload, CollectionPageListener callback) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    public PostingCallback(ArrayList target, DeliveryInfo payload, Callback callback) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }
}
