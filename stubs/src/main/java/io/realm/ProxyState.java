// Stand-in for Realm's proxy state: the row a proxy is bound to and its realm. It is under
// construction until setConstructionFinished.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E> {
    public boolean underConstruction = true;
    public Row row;
    public BaseRealm realm;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;

    /**
     * The model is ignored here; Realm's ProxyState keeps it.
     */
    public ProxyState(E model) {
    }

    public void setConstructionFinished() {
        underConstruction = false;
    }

    public void checkValidObject(RealmModel value) {
        if (!(value instanceof RealmObjectProxy) || ((RealmObjectProxy) value).realmGet$proxyState().realm == null
                || !((RealmObjectProxy) value).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            throw new IllegalArgumentException("'value' is not a valid managed object of this Realm.");
        }
    }
}
