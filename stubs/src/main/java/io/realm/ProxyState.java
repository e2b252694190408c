// Stand-in for Realm's proxy state: the row a proxy is bound to and its realm. b is true while the
// proxy is under construction.
package io.realm;

import io.realm.internal.RealmObjectProxy;

import java.util.List;

import realmcore.Row;

public final class ProxyState<E> {
    public boolean b = true;
    public Row c;
    public BaseRealm d;
    public boolean e;
    public List<String> f;

    public ProxyState(E model) {
    }

    public void b() {
        b = false;
    }

    public void a(RealmModel value) {
        if (!(value instanceof RealmObjectProxy) || ((RealmObjectProxy) value).Cb().d == null
                || !((RealmObjectProxy) value).Cb().d.j.c.equals(d.j.c)) {
            throw new IllegalArgumentException("'value' is not a valid managed object of this Realm.");
        }
    }
}
