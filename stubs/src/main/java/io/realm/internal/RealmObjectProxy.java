// Stand-in for Realm's proxy interface, which the generated proxies implement.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    ProxyState<?> realmGet$proxyState();

    void realm$injectObjectContext();

    // A detached copy and the depth it was made at.
    final class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int depth, E object) {
            this.minDepth = depth;
            this.object = object;
        }
    }
}
