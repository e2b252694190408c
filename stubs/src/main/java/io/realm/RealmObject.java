// Stand-in for Realm's model base: objects are never frozen here, and a managed one is valid while
// its realm is open.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {
    public static boolean isFrozen(RealmModel object) {
        return false;
    }

    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObjectProxy) || !((RealmObjectProxy) object).realmGet$proxyState().realm.closed;
    }
}
