// Stand-in for Realm's proxy interface, which the generated proxies implement.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    ProxyState<?> Cb();

    void w7();

    // A detached copy and the depth it was made at.
    final class CacheData<E extends RealmModel> {
        public int a;
        public final E b;

        public CacheData(int depth, E object) {
            this.a = depth;
            this.b = object;
        }
    }
}
