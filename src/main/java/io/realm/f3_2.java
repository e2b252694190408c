package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import model.DetailTabTab;
import realmcore.ColumnInfo;

/**
 * Managed proxy for DetailTabTab, which has no columns of its own: a row that a DetailTab links to.
 */
public class f3_2 extends DetailTabTab
    implements RealmObjectProxy {

    public static final class a_2 extends ColumnInfo {
        public a_2(OsSchemaInfo schemaInfo) {
            super(0, true);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
        }
    }

    public static final OsObjectSchemaInfo m;

    static {
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "DetailTabTab", false, null);
        OsObjectSchemaInfo.a(info.a, new long[0], new long[0]);
        m = info;
    }

    public f3_2.a_2 j;
    public ProxyState<DetailTabTab> k;

    public f3_2() {
        k.b();
    }

    @Override
    public void w7() {
        if (k != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        j = (f3_2.a_2) context.c;

        k = new ProxyState<DetailTabTab>(this);
        k.d = context.a;
        k.c = context.b;
        k.e = context.d;
        k.f = context.e;
    }

    @Override
    public ProxyState<?> Cb() {
        return k;
    }

    /**
     * Copies newObject into realm as a new row; a proxy already in a realm at the same path is
     * returned unchanged.
     */
    public static DetailTabTab ze(Realm realm, f3_2.a_2 columnInfo, DetailTabTab newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).Cb().d != null
                && ((RealmObjectProxy) newObject).Cb().d.j.c.equals(realm.j.c)) {
            return newObject;
        }
        RealmObjectProxy cachedResult = cache.get(newObject);
        if (cachedResult != null) {
            return ((DetailTabTab) cachedResult);
        }
        UncheckedRow row = new OsObjectBuilder(realm.q.g(DetailTabTab.class), flags).S();
        DetailTabTab realmObject = realm.k(DetailTabTab.class, row.getObjectKey(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Makes an unmanaged copy, or null past maxDepth. With no fields to fill, a cached copy serves
     * at any depth.
     */
    public static DetailTabTab Ae(DetailTabTab realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            return ((DetailTabTab) cachedObject.b);
        }
        DetailTabTab unmanagedObject = new DetailTabTab();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
