/*
 * Gives the column-less DetailTabConfig model a realm row to live in. realm$injectObjectContext
 * copies the realm, row and column info from the thread's object context into proxyState. It must
 * have run by the time the constructor body calls through proxyState. copyOrUpdate only creates an
 * empty row and records it in the caller's cache, so one source object maps to one row.
 * createDetachedCopy returns a plain DetailTabConfig and caches it for reuse. The static block
 * registers an expected schema entry named DetailTabConfig with no properties.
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

import model.DetailTabConfig;

/**
 * Managed proxy for DetailTabConfig, which has no columns of its own: a row that a DetailTab links to.
 */
public class model_DetailTabConfigRealmProxy extends DetailTabConfig
    implements RealmObjectProxy {

    /**
     * The zero passed to super is the column count, so no column keys are held.
     */
    public static final class DetailTabConfigColumnInfo extends ColumnInfo {
        public DetailTabConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(0, true);
        }

        /**
         * Nothing to copy, because the class holds no column keys.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
        }
    }

    /**
     * Expected schema for DetailTabConfig, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "DetailTabConfig", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, new long[0], new long[0]);
        expectedObjectSchemaInfo = info;
    }

    public DetailTabConfigColumnInfo columnInfo;
    public ProxyState<DetailTabConfig> proxyState;

    /**
     * Ends the under-construction phase. proxyState is dereferenced here, so it must already be
     * set when this body runs.
     */
    public model_DetailTabConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs once per proxy, because later calls see proxyState set. The context's columnInfo must
     * be a DetailTabConfigColumnInfo, or the cast throws.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DetailTabConfigColumnInfo) context.columnInfo;

        proxyState = new ProxyState<DetailTabConfig>(this);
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
    public static DetailTabConfig copyOrUpdate(Realm realm, DetailTabConfigColumnInfo columnInfo, DetailTabConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) newObject).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return newObject;
        }
        // With one cache across a call, a second request for the same source returns the row made
        // by the first.
        RealmObjectProxy cachedResult = cache.get(newObject);
        if (cachedResult != null) {
            return ((DetailTabConfig) cachedResult);
        }
        // The new row is left empty because there are no properties to fill. A proxy for it is
        // then fetched by its object key.
        UncheckedRow row = new OsObjectBuilder(realm.schema.getTable(DetailTabConfig.class), flags).createNewObject();
        DetailTabConfig realmObject = realm.get(DetailTabConfig.class, row.getObjectKey(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Makes an unmanaged copy, or null past maxDepth. With no fields to fill, a cached copy serves
     * at any depth.
     */
    public static DetailTabConfig createDetachedCopy(DetailTabConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past the limit yields null. For example, maxDepth 1 at currentDepth 2 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            return ((DetailTabConfig) cachedObject.object);
        }
        DetailTabConfig unmanagedObject = new DetailTabConfig();
        // Caching before the return means the same managed object, if reached again, maps to this
        // one copy.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
