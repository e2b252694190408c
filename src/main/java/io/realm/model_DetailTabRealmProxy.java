/*
 * Binds a DetailTab to a realm row with two link columns: config, a single link to
 * DetailTabConfig, and tabs, a list of DetailTabTab links. realm$injectObjectContext moves realm,
 * row and column keys from the thread's object context into proxyState and columnInfo, which every
 * accessor then reads. copyOrUpdate fills that context and builds a proxy over a new row. It then
 * sets both links through the setters, copying linked objects with the other two proxies'
 * copyOrUpdate and one cache shared by the whole call. createDetachedCopy walks the same links the
 * other way, producing plain objects down to a depth limit. equals and hashCode identify a proxy
 * by realm path, table and object key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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

/**
 * Managed proxy for DetailTab. Reads and writes go to the bound row through proxyState,
 * using the column keys held in columnInfo.
 */
public class model_DetailTabRealmProxy extends DetailTab
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the two DetailTab properties, looked up by name in the schema.
     */
    public static final class DetailTabColumnInfo extends ColumnInfo {
        /**
         * Set by addColumnDetails in the constructor and read by the config getter and setter.
         * copy moves it between infos.
         */
        public long configColKey;
        /**
         * Column key of the tabs list, used by realmGet$tabs and realmSet$tabs to reach the native
         * list.
         */
        public long tabsColKey;

        public DetailTabColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the number of columns looked up below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DetailTab");
            this.configColKey = addColumnDetails("config", "config", objectSchemaInfo);
            this.tabsColKey = addColumnDetails("tabs", "tabs", objectSchemaInfo);
        }

        /**
         * Copies both column keys from src to dst. Both must be DetailTabColumnInfo, or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final DetailTabColumnInfo srcInfo = (DetailTabColumnInfo) src;
            final DetailTabColumnInfo dstInfo = (DetailTabColumnInfo) dst;
            dstInfo.configColKey = srcInfo.configColKey;
            dstInfo.tabsColKey = srcInfo.tabsColKey;
        }
    }

    /**
     * Describes DetailTab as an object link to DetailTabConfig plus a list of DetailTabTab links.
     * It is built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Slot 0 holds "config" and slot 1 holds "tabs". There are no computed properties.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("config", "", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "DetailTabConfig");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("tabs", "", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
                "DetailTabTab");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "DetailTab", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Set from the thread context in realm$injectObjectContext. The cast there requires the
     * context to hold a DetailTabColumnInfo.
     */
    public DetailTabColumnInfo columnInfo;
    public ProxyState<DetailTab> proxyState;
    /**
     * Wrapper returned by realmGet$tabs. It is assigned only on the first call and never reset in
     * this class.
     */
    public RealmList<DetailTabTab> tabsRealmList;

    /**
     * Ends the under-construction phase that both setters test. proxyState must be set before this
     * body runs, since it is dereferenced here.
     */
    public model_DetailTabRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds the proxy state once from the thread's object context. Later calls return at once
     * because proxyState is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A context holding another ColumnInfo subclass makes this cast throw.
        columnInfo = (DetailTabColumnInfo) context.columnInfo;

        proxyState = new ProxyState<DetailTab>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public DetailTabConfig realmGet$config() {
        proxyState.realm.checkIfValid();
        // A missing link reads as null, not as an empty object.
        if (proxyState.row.isNullLink(columnInfo.configColKey)) {
            return null;
        }
        // The linked row's object key is turned back into a DetailTabConfig proxy in the same
        // realm.
        return proxyState.realm.get(DetailTabConfig.class, proxyState.row.getLink(columnInfo.configColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$config(DetailTabConfig value) {
        final Realm realm = (Realm) proxyState.realm;
        // While the proxy is under construction, the write is skipped if it accepts no default
        // values or if "config" is in its excluded fields, the list that copyOrUpdate passes in.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("config")) {
                return;
            }
            // A plain DetailTabConfig is first handed to realm.copyToRealm, so only proxies are linked.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            // Under construction, the realm validity check of the other branch is not made before
            // writing.
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.configColKey);
            } else {
                // The value is checked against this proxy's realm before its row key is read
                // through the RealmObjectProxy cast.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.configColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            }
        } else {
            // Outside construction, no copying is done. A plain DetailTabConfig would fail the
            // checkValidObject step or the cast that follows.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.configColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.configColKey, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public RealmList<DetailTabTab> realmGet$tabs() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (tabsRealmList != null) {
            return tabsRealmList;
        } else {
            // The row's native list is wrapped once. Adds and removes through the returned
            // RealmList change the stored list directly.
            OsList osList = proxyState.row.getModelList(columnInfo.tabsColKey);
            tabsRealmList = new RealmList<DetailTabTab>(DetailTabTab.class, osList, proxyState.realm);
            return tabsRealmList;
        }
    }

    @Override
    public void realmSet$tabs(RealmList<DetailTabTab> value) {
        // Both setters share this rule. A proxy built with acceptDefaultValue false ignores every
        // setter call until construction ends.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("tabs")) {
                return;
            }
            // The caller's list is left unchanged. A new RealmList is built, with plain items
            // passed through realm.copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                RealmList<DetailTabTab> original = value;
                value = new RealmList<DetailTabTab>();
                for (DetailTabTab item : original) {
                    // Null items and items that are already proxies are added as they are. Only
                    // plain objects are copied into the realm.
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Both the construction and the normal path reach this point, so the realm is checked
        // before the native list is touched.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.tabsColKey);
        // If the value has the same size as the stored list, items are written over in place,
        // index by index. Any other size, or null, clears the stored list first, and null leaves
        // it empty.
        if (value != null && value.size() == osList.size()) {
            int size = value.size();
            // For example, with three stored items and a three-item value, positions 0 to 2 are
            // set to the value's rows in order.
            for (int i = 0; i < size; i++) {
                DetailTabTab linkedObject = value.get(i);
                // Each item must pass checkValidObject and be a RealmObjectProxy, because its row
                // key is read through that cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            // For example, with two stored items and a three-item value, both are removed and the
            // three are appended in order.
            for (int i = 0; i < size; i++) {
                DetailTabTab linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Copies newObject into realm as a new DetailTab row, together with its config and tabs. A
     * proxy from another thread throws, and a proxy already in a realm at the same path is
     * returned unchanged. cache maps each source object to its copy.
     */
    public static DetailTab copyOrUpdate(Realm realm, DetailTabColumnInfo columnInfo, DetailTab newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy skips the thread and path checks and is copied as a new row.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy sourceProxy = (RealmObjectProxy) newObject;
            if (sourceProxy.realmGet$proxyState().realm != null) {
                final BaseRealm existingRealm = sourceProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so a proxy for the same file on
                // another thread throws instead of being returned.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        // A source already copied earlier in this call returns that copy, so shared or cyclic
        // references resolve to one row.
        RealmObjectProxy cachedResult = cache.get(newObject);
        if (cachedResult != null) {
            return ((DetailTab) cachedResult);
        }
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        DetailTab realmObject;
        if (cachedRealmObject != null) {
            realmObject = (DetailTab) cachedRealmObject;
        } else {
            Table table = realm.schema.getTable(DetailTab.class);
            // The thread-local context gets realm, row and column info before the proxy is built.
            // These are the same fields realm$injectObjectContext reads into the proxy state.
            UncheckedRow row = new OsObjectBuilder(table, flags).createNewObject();

            // Bind the new row to a fresh proxy through the thread's object context
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmSchema schema = realm.schema;
            // checkIndices is called before columnIndices is read, here and again before each
            // linked copy below.
            schema.checkIndices();
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(DetailTab.class);
            List<String> excludeFields = Collections.emptyList();
            rowContext.realm = realm;
            rowContext.row = row;
            rowContext.columnInfo = rowColumnInfo;
            // With acceptDefaultValue false, setter calls made while the proxy is under
            // construction return without writing.
            rowContext.acceptDefaultValue = false;
            rowContext.excludeFields = excludeFields;
            model_DetailTabRealmProxy proxyObject = new model_DetailTabRealmProxy();
            realmObject = proxyObject;
            // The copy goes into cache before config and tabs are copied, so a link back to
            // newObject resolves to this copy instead of recursing forever.
            rowContext.clear();
            ((Map) cache).put(newObject, realmObject);

            // Add all other fields to the objects
            DetailTabConfig configObj = newObject.realmGet$config();
            if (configObj == null) {
                proxyObject.realmSet$config(null);
            } else {
                // A config already copied in this call, for example one shared with another
                // DetailTab, is linked rather than copied again.
                DetailTabConfig cacheconfigObj = ((DetailTabConfig) cache.get(configObj));
                if (cacheconfigObj != null) {
                    proxyObject.realmSet$config(cacheconfigObj);
                } else {
                    RealmSchema configSchema = realm.schema;
                    configSchema.checkIndices();
                    proxyObject.realmSet$config(model_DetailTabConfigRealmProxy.copyOrUpdate(realm, (model_DetailTabConfigRealmProxy.DetailTabConfigColumnInfo) configSchema.columnIndices.getColumnInfo(DetailTabConfig.class), configObj, update, cache, flags));
                }
            }
            RealmList<DetailTabTab> tabsList = newObject.realmGet$tabs();
            if (tabsList != null) {
                // This is the new proxy's own cached list, so each add goes straight into the new
                // row.
                RealmList<DetailTabTab> tabsRealmList = proxyObject.realmGet$tabs();
                // The target list starts empty. Each item is then taken from cache or copied in,
                // keeping the source order.
                tabsRealmList.clear();
                for (int i = 0; i < tabsList.size(); i++) {
                    DetailTabTab tabsItem = tabsList.get(i);
                    // Repeated source items hit the cache after their first copy. A source list
                    // [a, a] links the same new row twice.
                    DetailTabTab cachetabsItem = ((DetailTabTab) cache.get(tabsItem));
                    if (cachetabsItem != null) {
                        tabsRealmList.add(cachetabsItem);
                    } else {
                        RealmSchema tabsSchema = realm.schema;
                        tabsSchema.checkIndices();
                        tabsRealmList.add(model_DetailTabTabRealmProxy.copyOrUpdate(realm, (model_DetailTabTabRealmProxy.DetailTabTabColumnInfo) tabsSchema.columnIndices.getColumnInfo(DetailTabTab.class), tabsItem, update, cache, flags));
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
    public static DetailTab createDetachedCopy(DetailTab realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each entry pairs the copy with the shallowest depth it has been filled at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DetailTab unmanagedObject = null;
        if (cachedObject == null) {
            unmanagedObject = new DetailTab();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return ((DetailTab) cachedObject.object);
            } else {
                unmanagedObject = ((DetailTab) cachedObject.object);
                // Lowering minDepth and refilling lets links cut short on a deeper visit be copied
                // further. Seen first at depth 2 with maxDepth 2, tabs was set to null; reached
                // again at depth 1, tabs is copied.
                cachedObject.minDepth = currentDepth;
            }
        }

        // Deep copy of config
        DetailTabConfig config = realmObject.realmGet$config();
        // Both links are copied at nextDepth, so each level of links uses up one unit of depth.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$config(model_DetailTabConfigRealmProxy.createDetachedCopy(config, nextDepth, maxDepth, cache));

        // Deep copy of tabs
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$tabs(null);
        } else {
            RealmList<DetailTabTab> managedListtabs = realmObject.realmGet$tabs();
            RealmList<DetailTabTab> unmanagedListtabs = new RealmList<DetailTabTab>();
            // The empty list is attached first and filled afterwards, so items land in the list
            // unmanagedObject already holds.
            unmanagedObject.realmSet$tabs(unmanagedListtabs);
            int size = managedListtabs.size();
            for (int i = 0; i < size; i++) {
                // The same cache is passed down, so a tab that appears twice yields one shared
                // unmanaged copy.
                DetailTabTab item = model_DetailTabTabRealmProxy.createDetachedCopy(managedListtabs.get(i), nextDepth, maxDepth, cache);
                unmanagedListtabs.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Links are shown only by type name or null, and tabs only by size.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DetailTab = proxy[");
        stringBuilder.append("{config:");
        stringBuilder.append(realmGet$config() != null ? "DetailTabConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabs:");
        // Calling realmGet$tabs here also creates and keeps the cached list wrapper.
        stringBuilder.append("RealmList<DetailTabTab>[").append(realmGet$tabs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, table name and object key. Snapshot version is left out,
        // so the hash stays stable as the realm advances.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Null path or table name counts as 0 in the 17/31 combination.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits: key 0x100000002 gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the exact class, file path, frozen state, realm
     * version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact-class test means a plain DetailTab never equals a proxy, even with matching
        // contents.
        if (model_DetailTabRealmProxy.class != o.getClass()) return false;

        model_DetailTabRealmProxy aDetailTab = (model_DetailTabRealmProxy)o;

        BaseRealm otherRealm = aDetailTab.proxyState.realm;
        BaseRealm thisRealm = proxyState.realm;
        String path = thisRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // This null-safe comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row compare unequal when their realms are at different versions.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aDetailTab.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the table name check, because they identify rows
        // only within one table.
        if (proxyState.row.getObjectKey() != aDetailTab.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
