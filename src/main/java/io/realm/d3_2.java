package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.DetailTab;
import model.DetailTabConfig;
import model.DetailTabTab;
import realmcore.ColumnInfo;
import realmcore.Row;

/**
 * Managed proxy for DetailTab. Reads and writes go to the bound row through k, the proxy state,
 * using the column keys held in j.
 */
public class d3_2 extends DetailTab
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the two DetailTab properties, looked up by name in the schema. e
     * is for "config" and f is for "tabs".
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the number of columns looked up below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DetailTab");
            this.e = a("config", "config", objectSchemaInfo);
            this.f = a("tabs", "tabs", objectSchemaInfo);
        }

        /**
         * Copies both column keys from src to dst. Both must be a_2, or the casts throw.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    public static final OsObjectSchemaInfo m;

    static {
        // Slot 0 holds "config" and slot 1 holds "tabs". There are no computed properties.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("config", "", Property.a(RealmFieldType.OBJECT, false),
                "DetailTabConfig");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("tabs", "", Property.a(RealmFieldType.LIST, false),
                "DetailTabTab");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "DetailTab", false, null);
        OsObjectSchemaInfo.a(info.a, persistedProperties, computedProperties);
        m = info;
    }

    public d3_2.a_2 j;
    public ProxyState<DetailTab> k;
    public RealmList<DetailTabTab> l;

    public d3_2() {
        k.b();
    }

    /**
     * Builds the proxy state once from the thread's object context. Later calls return at once
     * because k is already set.
     */
    @Override
    public void w7() {
        if (k != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.p.get();
        j = (d3_2.a_2) context.c;

        k = new ProxyState<DetailTab>(this);
        k.d = context.a;
        k.c = context.b;
        k.e = context.d;
        k.f = context.e;
    }

    @Override
    public DetailTabConfig G() {
        k.d.d();
        // A missing link reads as null, not as an empty object.
        if (k.c.isNullLink(j.e)) {
            return null;
        }
        return k.d.k(DetailTabConfig.class, k.c.getLink(j.e), false, Collections.<String>emptyList());
    }

    @Override
    public void V5(DetailTabConfig value) {
        final Realm realm = (Realm) k.d;
        // When k.b is set, the write is skipped if k.e is false or if "config" is named in k.f,
        // the excluded-field list that ze passes in.
        if (k.b) {
            if (!k.e || k.f.contains("config")) {
                return;
            }
            // A plain DetailTabConfig is first handed to realm.S, so only proxies are linked.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.S(value);
            }
            final Row row = k.c;
            if (value == null) {
                row.nullifyLink(j.e);
            } else {
                k.a(value);
                row.getTable().G(j.e, row.getObjectKey(), ((RealmObjectProxy) value).Cb().c.getObjectKey(), true);
            }
        } else {
            k.d.d();
            if (value == null) {
                k.c.nullifyLink(j.e);
            } else {
                k.a(value);
                k.c.setLink(j.e, ((RealmObjectProxy) value).Cb().c.getObjectKey());
            }
        }
    }

    @Override
    public RealmList<DetailTabTab> p7() {
        k.d.d();
        // use the cached value if available
        if (l != null) {
            return l;
        } else {
            OsList osList = k.c.getModelList(j.f);
            l = new RealmList<DetailTabTab>(DetailTabTab.class, osList, k.d);
            return l;
        }
    }

    @Override
    public void O2(RealmList<DetailTabTab> value) {
        if (k.b) {
            if (!k.e || k.f.contains("tabs")) {
                return;
            }
            // The caller's list is left unchanged. A new RealmList is built, with plain items
            // passed through realm.S.
            if (value != null && !value.j()) {
                final Realm realm = (Realm) k.d;
                RealmList<DetailTabTab> original = value;
                value = new RealmList<DetailTabTab>();
                for (DetailTabTab item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.S(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        k.d.d();
        OsList osList = k.c.getModelList(j.f);
        // If the value has the same size as the stored list, items are written over in place,
        // index by index. Any other size, or null, clears the stored list first, and null leaves
        // it empty.
        if (value != null && value.size() == osList.size()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                DetailTabTab linkedObject = value.get(i);
                k.a(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).Cb().c.getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                DetailTabTab linkedObject = value.get(i);
                k.a(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).Cb().c.getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> Cb() {
        return k;
    }

    /**
     * Copies newObject into realm as a new DetailTab row, together with its config and tabs. A
     * proxy from another thread throws, and a proxy already in a realm at the same path is
     * returned unchanged. cache maps each source object to its copy.
     */
    public static DetailTab ze(Realm realm, d3_2.a_2 columnInfo, DetailTab newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.xe(newObject)) {
            RealmObjectProxy sourceProxy = (RealmObjectProxy) newObject;
            if (sourceProxy.Cb().d != null) {
                final BaseRealm existingRealm = sourceProxy.Cb().d;
                if (existingRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.j.c.equals(realm.j.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.p;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmObjectProxy cachedResult = cache.get(newObject);
        if (cachedResult != null) {
            return ((DetailTab) cachedResult);
        }
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        DetailTab realmObject;
        if (cachedRealmObject != null) {
            realmObject = (DetailTab) cachedRealmObject;
        } else {
            Table table = realm.q.g(DetailTab.class);
            // The thread-local context gets realm, row and column info before the proxy is built.
            // These are the same fields w7 reads into the proxy state.
            UncheckedRow row = new OsObjectBuilder(table, flags).S();

            // Bind the new row to a fresh proxy through the thread's object context
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmSchema schema = realm.q;
            schema.a();
            ColumnInfo rowColumnInfo = schema.g.a(DetailTab.class);
            List<String> excludeFields = Collections.emptyList();
            rowContext.a = realm;
            rowContext.b = row;
            rowContext.c = rowColumnInfo;
            rowContext.d = false;
            rowContext.e = excludeFields;
            d3_2 proxyObject = new d3_2();
            realmObject = proxyObject;
            // The copy goes into cache before config and tabs are copied, so a link back to
            // newObject resolves to this copy instead of recursing forever.
            rowContext.a();
            ((Map) cache).put(newObject, realmObject);

            // Add all other fields to the objects
            DetailTabConfig configObj = newObject.G();
            if (configObj == null) {
                proxyObject.V5(null);
            } else {
                DetailTabConfig cacheconfigObj = ((DetailTabConfig) cache.get(configObj));
                if (cacheconfigObj != null) {
                    proxyObject.V5(cacheconfigObj);
                } else {
                    RealmSchema configSchema = realm.q;
                    configSchema.a();
                    proxyObject.V5(z2_2.ze(realm, (z2_2.a_2) configSchema.g.a(DetailTabConfig.class), configObj, update, cache, flags));
                }
            }
            RealmList<DetailTabTab> tabsList = newObject.p7();
            if (tabsList != null) {
                RealmList<DetailTabTab> tabsRealmList = proxyObject.p7();
                // The target list starts empty. Each item is then taken from cache or copied in,
                // keeping the source order.
                tabsRealmList.clear();
                for (int i = 0; i < tabsList.size(); i++) {
                    DetailTabTab tabsItem = tabsList.get(i);
                    DetailTabTab cachetabsItem = ((DetailTabTab) cache.get(tabsItem));
                    if (cachetabsItem != null) {
                        tabsRealmList.add(cachetabsItem);
                    } else {
                        RealmSchema tabsSchema = realm.q;
                        tabsSchema.a();
                        tabsRealmList.add(f3_2.ze(realm, (f3_2.a_2) tabsSchema.g.a(DetailTabTab.class), tabsItem, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Makes an unmanaged copy, following links down to maxDepth; links past that depth come back
     * null. With maxDepth 0, config is copied at depth 1, which returns null, and tabs is set to
     * null.
     */
    public static DetailTab Ae(DetailTab realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DetailTab unmanagedObject = null;
        if (cachedObject == null) {
            unmanagedObject = new DetailTab();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return ((DetailTab) cachedObject.b);
            } else {
                unmanagedObject = ((DetailTab) cachedObject.b);
                cachedObject.a = currentDepth;
            }
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Cb().d;

        // Deep copy of config
        DetailTabConfig config = realmObject.G();
        int nextDepth = currentDepth + 1;
        unmanagedObject.V5(z2_2.Ae(config, nextDepth, maxDepth, cache));

        // Deep copy of tabs
        if (currentDepth == maxDepth) {
            unmanagedObject.O2(null);
        } else {
            RealmList<DetailTabTab> managedListtabs = realmObject.p7();
            RealmList<DetailTabTab> unmanagedListtabs = new RealmList<DetailTabTab>();
            // The empty list is attached first and filled afterwards, so items land in the list
            // unmanagedObject already holds.
            unmanagedObject.O2(unmanagedListtabs);
            int size = managedListtabs.size();
            for (int i = 0; i < size; i++) {
                DetailTabTab item = f3_2.Ae(managedListtabs.get(i), nextDepth, maxDepth, cache);
                unmanagedListtabs.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Links are shown only by type name or null, and tabs only by size.
        if (!RealmObject.ye(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DetailTab = proxy[");
        stringBuilder.append("{config:");
        stringBuilder.append(G() != null ? "DetailTabConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabs:");
        stringBuilder.append("RealmList<DetailTabTab>[").append(p7().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, table name and object key. Snapshot version is left out,
        // so the hash stays stable as the realm advances.
        String realmName = k.d.j.c;
        String tableName = k.c.getTable().r();
        long rowIndex = k.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits: key 0x100000002 gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (d3_2.class != o.getClass()) return false;

        d3_2 aDetailTab = (d3_2)o;

        BaseRealm otherRealm = aDetailTab.k.d;
        BaseRealm thisRealm = k.d;
        String path = thisRealm.j.c;
        String otherPath = otherRealm.j.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.I() != otherRealm.I()) return false;
        // Proxies for the same row compare unequal when their realms are at different versions.
        if (!thisRealm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
            return false;
        }

        String tableName = k.c.getTable().r();
        String otherTableName = aDetailTab.k.c.getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (k.c.getObjectKey() != aDetailTab.k.c.getObjectKey()) return false;

        return true;
    }

}
