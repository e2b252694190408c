/*
 * Writes model objects to the default realm in a single transaction.
 */
package helpers;

import android.util.Log;

import app.shopify.tasks.Callback;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public final class RealmStore {
    // Copies or updates the items in the default realm, then hears (true, the saved RealmList).
    public static void saveItems(List items, Callback callback) {
        // Runs on the caller's thread and calls back before returning; any RuntimeException is
        // logged and reported as false with no results.
        RealmList saved = new RealmList();
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            saved.addAll(realm.copyToRealmOrUpdate(items));
            realm.commitTransaction();
        } catch (RuntimeException e) {
            Log.e("Realm", "saveItems", e);
            callback.onResult(false);
            return;
        }
        callback.onResult(true, saved);
    }
}
