/*
 * Gives the column-less DetailTabTab model a realm row, mirroring the DetailTabConfig proxy.
 * Context injection fills proxyState from the thread's object context, and that must have happened
 * before the constructor calls setConstructionFinished. copyOrUpdate adds an empty row per new
 * source object and caches the proxy, so DetailTab.copyOrUpdate links repeated list items to one
 * row. createDetachedCopy hands back a plain DetailTabTab and caches it. The static block declares
 * a DetailTabTab schema with no properties.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import model.DetailTabTab;

/**
 * Managed proxy for DetailTabTab, which has no columns of its own: a row that a DetailTab links to.
 */
public class model_DetailTabTabRealmProxy extends DetailTabTab
    implements RealmObjectProxy {

    /**
     * Column info with a column count of zero, so no keys are kept.
     */
    public static final class DetailTabTabColumnInfo extends ColumnInfo {
        public DetailTabTabColumnInfo(OsSchemaInfo schemaInfo) {
            super(0, true);
        }

        /**
         * The copy method has no work to do, since there are no keys to copy.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
        }
    }

    /**
     * Expected schema for DetailTabTab, set once in the static block.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "DetailTabTab", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, new long[0], new long[0]);
        expectedObjectSchemaInfo = info;
    }

    public DetailTabTabColumnInfo columnInfo;
    public ProxyState<DetailTabTab> proxyState;

    /**
     * Calls through proxyState, so proxyState must already be non-null at this point.
     */
    public model_DetailTabTabRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Later calls return early because proxyState is already set. The context's columnInfo must be
     * a DetailTabTabColumnInfo, or the cast throws.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DetailTabTabColumnInfo) context.columnInfo;

        proxyState = new ProxyState<DetailTabTab>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Copies newObject into realm as a new row; a proxy already in a realm at the same path is
     * returned unchanged.
     */
    public static DetailTabTab copyOrUpdate(Realm realm, DetailTabTabColumnInfo columnInfo, DetailTabTab newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) newObject).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return newObject;
        }
        // A source seen before in the same cache gets back its earlier row, not a second one.
        RealmObjectProxy cachedResult = cache.get(newObject);
        if (cachedResult != null) {
            return ((DetailTabTab) cachedResult);
        }
        // No values are written, because the type has no properties. The proxy is fetched by the
        // new row's object key.
        UncheckedRow row = new OsObjectBuilder(realm.schema.getTable(DetailTabTab.class), flags).createNewObject();
        DetailTabTab realmObject = realm.get(DetailTabTab.class, row.getObjectKey(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Makes an unmanaged copy, or null past maxDepth. With no fields to fill, a cached copy serves
     * at any depth.
     */
    public static DetailTabTab createDetachedCopy(DetailTabTab realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object or a depth past maxDepth yields null. For example, maxDepth 0 at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            return ((DetailTabTab) cachedObject.object);
        }
        DetailTabTab unmanagedObject = new DetailTabTab();
        // Caching here lets a tab that appears twice in one list come back as the same unmanaged
        // object.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
