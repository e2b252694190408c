/*
 * Provides a main-thread check and delivery-option parsing helpers.
 */
package helpers;

import android.os.Looper;

import models.DeliveryInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ShopifyHelper {
    // Realm work may run right away on the main thread only.
    public static boolean shouldSaveDirectly() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static ArrayList parseDeliveryOptions(JSONObject json, ArrayList options) {
        JSONArray listed = json.optJSONArray("deliveryOptions");
        // A missing deliveryOptions array leaves options unchanged; entries are appended as
        // strings to the passed list, and that same list is returned.
        for (int i = 0; listed != null && i < listed.length(); i++) {
            options.add(listed.optString(i));
        }
        return options;
    }

    public static void setDeliveryOptions(DeliveryInfo info, List options) {
        // Stores the list itself on info.
        info.deliveryOptions = options;
    }
}
