// Stand-in for Realm: transactions, copies into and out of the in-memory tables. The copies go
// through the app's DefaultRealmModuleMediator.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

public class Realm extends BaseRealm {
    private static RealmConfiguration defaultConfiguration;
    private boolean inTransaction;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static void init(Context context) {
        defaultConfiguration = new RealmConfiguration(new File(context.getFilesDir(), "default.realm").getPath());
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // A new instance is made on every call; Realm reuses one per thread and counts references.
        return new Realm(defaultConfiguration);
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        sharedRealm.version++;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object, true));
        }
        return copies;
    }

    /**
     * There is no check here that maxDepth is non-negative or that object is managed and valid;
     * Realm throws for both.
     */
    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        checkIfValid();
        return MEDIATOR.createDetachedCopy(object, maxDepth, new HashMap<>());
    }

    public void close() {
        closed = true;
    }

    private void checkInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        checkInTransaction();
        return MEDIATOR.copyOrUpdate(this, object, update, new HashMap<>(), EnumSet.noneOf(ImportFlag.class));
    }
}
