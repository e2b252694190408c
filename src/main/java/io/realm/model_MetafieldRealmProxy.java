/*
 * Maps a Metafield onto a realm table row with five string columns keyed by "id". The static block
 * builds the schema this proxy expects, and MetafieldColumnInfo resolves the live column keys by
 * name. copyOrUpdate writes an object into the realm and returns a proxy, and createDetachedCopy
 * reads one back out into a plain Metafield. Every proxy is built only after the thread-local
 * BaseRealm.objectContext has been filled, because realm$injectObjectContext reads realm, row and
 * column info from it during construction. Getters and setters then go through proxyState.row
 * using the keys in columnInfo, and setters behave differently while proxyState.underConstruction
 * is true.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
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

import model.Metafield;

/**
 * A Metafield whose fields come from a realm row. Its columnInfo and proxyState must be set before
 * any accessor runs.
 */
public class model_MetafieldRealmProxy extends Metafield implements RealmObjectProxy {
    /**
     * Built once by the static block below and shared by every instance; it describes the
     * "Metafield" object with its five string properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set only by realm$injectObjectContext from the thread's object context; all getters and
     * setters take their column keys from it.
     */
    public MetafieldColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<Metafield> proxyState;

    public static final class MetafieldColumnInfo extends ColumnInfo {
        /**
         * Column keys filled by the constructor and overwritten by copy; each getter and setter
         * reads exactly one of them.
         */
        public long idColKey;
        public long namespaceColKey;
        public long keyColKey;
        public long typeColKey;
        public long valueColKey;

        /**
         * Looks up each column key by property name in the "Metafield" schema, so the order of
         * these lines does not matter.
         */
        public MetafieldColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Metafield");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.namespaceColKey = addColumnDetails("namespace", "namespace", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be MetafieldColumnInfo, or the casts throw ClassCastException.
            MetafieldColumnInfo srcInfo = (MetafieldColumnInfo) src;
            MetafieldColumnInfo dstInfo = (MetafieldColumnInfo) dst;
            // Every key is overwritten, so afterwards dst resolves the same columns as src; a new
            // column needs a line here as well as in the constructor.
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.namespaceColKey = srcInfo.namespaceColKey;
            dstInfo.keyColKey = srcInfo.keyColKey;
            dstInfo.typeColKey = srcInfo.typeColKey;
            dstInfo.valueColKey = srcInfo.valueColKey;
        }
    }

    // Schema of "Metafield": five nullable string columns, "id" being the primary key
    static {
        // One slot per persisted property, filled in the order id, namespace, key, type, value.
        long[] propertyPtrs = new long[5];
        // Empty because the object has no computed properties.
        long[] computedPropertyPtrs = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // The true in the fourth argument is the only difference from the four calls below, and it
        // marks the primary key.
        propertyPtrs[0] = Property.nativeCreatePersistedProperty("id", "", Property.convertFromRealmFieldType(type, false), true, false);
        propertyPtrs[1] = Property.nativeCreatePersistedProperty("namespace", "", Property.convertFromRealmFieldType(type, false), false, false);
        propertyPtrs[2] = Property.nativeCreatePersistedProperty("key", "", Property.convertFromRealmFieldType(type, false), false, false);
        propertyPtrs[3] = Property.nativeCreatePersistedProperty("type", "", Property.convertFromRealmFieldType(type, false), false, false);
        propertyPtrs[4] = Property.nativeCreatePersistedProperty("value", "", Property.convertFromRealmFieldType(type, false), false, false);
        // The name "Metafield" here must match the name MetafieldColumnInfo looks up, or the
        // column lookups fail to match this schema.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Metafield", false, null);
        // Attaches all five properties to the native object schema in one call.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, propertyPtrs, computedPropertyPtrs);
        expectedObjectSchemaInfo = info;
    }

    public model_MetafieldRealmProxy() {
        // proxyState has no initializer, so a value set by realm$injectObjectContext while the superclass constructor runs is
        // kept. If nothing set it, this throws NullPointerException.
        this.proxyState.setConstructionFinished();
    }

    // Copies the object into the realm, or updates the row with the same primary key when update is set
    public static Metafield copyOrUpdate(Realm realm, MetafieldColumnInfo columnInfo, Metafield object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed is returned as it is when its realm has the same path.
        // A different threadId is rejected as another thread.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Frozen objects never reach this block, so they are copied like unmanaged objects.
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm is null falls through and is copied like an unmanaged object.
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Checked before the path, so an object from another thread is rejected even when
                // it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored, so it is returned without any
                // write, even when update is true.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // The same thread-local instance that the proxy constructor reads through
        // realm$injectObjectContext.
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // Already copied in this pass, for example through a cycle, so the same proxy is reused.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Metafield) cachedProxy;
        }
        // Stays null until one of the branches below creates or fetches a proxy.
        Metafield realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(Metafield.class);
            long primaryKeyColumn = columnInfo.idColKey;
            // The lookup uses the id held by the incoming object, which may be null.
            String primaryKey = object.realmGet$id();
            // A null primary key uses a separate lookup. -1 means no row exists, so the update
            // falls back to an insert.
            long objectKey = primaryKey == null ? table.findFirstNull(primaryKeyColumn) : table.findFirstString(primaryKeyColumn, primaryKey);
            if (objectKey == -1L) {
                // Setting update to false sends control into the insert branch further down.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(objectKey);
                    List<String> excludeFields = Collections.emptyList();
                    // The proxy constructor reads realm, row and column info from this
                    // thread-local context, so it must be filled before new model_MetafieldRealmProxy().
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    // The constructor consumes the context filled just above and then marks
                    // construction finished.
                    realmObject = new model_MetafieldRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // Clears the context even if construction throws, so a later proxy cannot pick
                    // up this row.
                    objectContext.clear();
                }
            }
        }
        // Re-read after the lookup, so it is true only when a row with this id was found.
        if (update) {
            Table table = realm.schema.getTable(Metafield.class);
            // Update path: the existing row is overwritten with all five fields. The proxy was
            // already created and cached above.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.addString(columnInfo.idColKey, object.realmGet$id());
            osObjectBuilder.addString(columnInfo.namespaceColKey, object.realmGet$namespace());
            osObjectBuilder.addString(columnInfo.keyColKey, object.realmGet$key());
            osObjectBuilder.addString(columnInfo.typeColKey, object.realmGet$type());
            osObjectBuilder.addString(columnInfo.valueColKey, object.realmGet$value());
            // Writes into the row found above; the proxy created earlier points at that row, so
            // its getters return the new values.
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedProxy2 = cache.get(object);
            if (cachedProxy2 != null) {
                realmObject = (Metafield) cachedProxy2;
            } else {
                Table table2 = realm.schema.getTable(Metafield.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, flags);
                osObjectBuilder.addString(columnInfo.idColKey, object.realmGet$id());
                osObjectBuilder.addString(columnInfo.namespaceColKey, object.realmGet$namespace());
                osObjectBuilder.addString(columnInfo.keyColKey, object.realmGet$key());
                osObjectBuilder.addString(columnInfo.typeColKey, object.realmGet$type());
                osObjectBuilder.addString(columnInfo.valueColKey, object.realmGet$value());
                // Insert path: the row is created here and then wrapped with column info taken
                // from the schema, not from the columnInfo argument.
                UncheckedRow row = osObjectBuilder.createNewObject();
                // The same thread-local context as objectContext, fetched again.
                BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
                RealmSchema schema = realm.schema;
                // Runs before schema.columnIndices is read.
                schema.checkIndices();
                // This column info comes from the schema rather than from the columnInfo argument.
                ColumnInfo schemaColumnInfo = schema.columnIndices.getColumnInfo(Metafield.class);
                List<String> excludeFields = Collections.emptyList();
                objectContext2.realm = realm;
                objectContext2.row = row;
                objectContext2.columnInfo = schemaColumnInfo;
                objectContext2.acceptDefaultValue = false;
                objectContext2.excludeFields = excludeFields;
                realmObject = new model_MetafieldRealmProxy();
                // Cleared right after construction so the next proxy built on this thread cannot
                // take this row.
                objectContext2.clear();
                ((Map) cache).put(object, realmObject);
            }
        }
        // Returns the proxy from one of three sources: the cache, the update branch or the insert
        // branch.
        return realmObject;
    }

    // Builds an unmanaged copy of the object, reusing cached copies up to the given depth
    public static Metafield createDetachedCopy(Metafield realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Metafield unmanagedObject;
        // Past maxDepth, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // First visit: the empty copy is recorded at the current depth before its fields are
            // filled.
            unmanagedObject = new Metafield();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            // Reached again at the same depth or deeper: the cached copy is returned as it is. For
            // example, cached at depth 1 and reached at depth 2, nothing is copied again.
            return (Metafield) cachedObject.object;
        } else {
            // A copy cached deeper is refilled and its depth lowered. For example, cached at depth
            // 3 and reached now at depth 1, it is refilled and its depth becomes 1.
            unmanagedObject = (Metafield) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All five fields are plain strings, so no nested object is followed; depth only governs
        // the cache.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$namespace(realmObject.realmGet$namespace());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Equal only for the same realm path, the same isFrozen() result, the same version ID, the same table
     * name and the same object key. The same row seen at two versions is therefore unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so a plain Metafield is never equal to a proxy.
        if (obj == null || model_MetafieldRealmProxy.class != obj.getClass()) {
            return false;
        }
        model_MetafieldRealmProxy other = (model_MetafieldRealmProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Compares paths in a null-safe way, treating two null paths as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Two proxies of the same row are unequal if either the frozen state or the version ID
        // differs.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Object keys are compared only after realm and table are known to match.
        return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    @Override
    public String realmGet$id() {
        // checkIfValid runs before the row is read, in every getter.
        this.proxyState.realm.checkIfValid();
        // Reads through columnInfo, so realm$injectObjectContext must have run first.
        return this.proxyState.row.getString(this.columnInfo.idColKey);
    }

    @Override
    public String realmGet$key() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.keyColKey);
    }

    @Override
    public String realmGet$namespace() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.namespaceColKey);
    }

    @Override
    public String realmGet$type() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.typeColKey);
    }

    @Override
    public String realmGet$value() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.valueColKey);
    }

    /**
     * Uses path, table name and object key, a subset of what equals compares, so equal objects
     * hash alike. Folding the key XORs its high and low 32 bits. With a null path, a null table
     * name and key 5 the result is ((527·31)·31)+5 = 506452.
     */
    public int hashCode() {
        ProxyState<Metafield> state = this.proxyState;
        String path = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        int i = 0;
        // Seed 527 is 17·31; the path hash is added and the sum is multiplied by 31 before the
        // table name is mixed in.
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // The int cast keeps the low 32 bits of the key XOR its upper half.
        return ((hashCode + i) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    // Takes realm, row and column info from the thread's pending object context
    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect. It reads whatever the thread's object context holds,
        // so callers must fill that context beforehand.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The context's column info must be a MetafieldColumnInfo or the cast throws
            // ClassCastException; in the insert path it comes from schema.columnIndices.
            this.columnInfo = (MetafieldColumnInfo) objectContext.columnInfo;
            // The new ProxyState is stored before its fields are filled from the context.
            ProxyState<Metafield> state = new ProxyState<>(this);
            this.proxyState = state;
            state.realm = objectContext.realm;
            state.row = objectContext.row;
            state.acceptDefaultValue = objectContext.acceptDefaultValue;
            state.excludeFields = objectContext.excludeFields;
        }
    }

    @Override
    public void realmSet$id(String str) {
        ProxyState<Metafield> state = this.proxyState;
        // Once the proxy is constructed any call throws. While it is under construction the value
        // is ignored and the primary key keeps its stored value.
        if (!state.underConstruction) {
            // checkIfValid runs first, so a failure there takes precedence over the primary-key
            // message.
            state.realm.checkIfValid();
            throw new IllegalStateException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$key(String str) {
        ProxyState<Metafield> state = this.proxyState;
        // While the proxy is under construction, writes go through the table only when it accepts
        // default values and are otherwise dropped. A null string becomes a null cell.
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = state.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.keyColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.keyColKey, row.getObjectKey(), str, true);
                }
            }
        } else {
            // Direct writes first call realm.checkIfValid(), as the getters do.
            state.realm.checkIfValid();
            if (str == null) {
                // A null string clears the cell through setNull instead of passing null to
                // setString.
                this.proxyState.row.setNull(this.columnInfo.keyColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.keyColKey, str);
            }
        }
    }

    @Override
    public void realmSet$namespace(String str) {
        // Same pattern as realmSet$key, writing the "namespace" column.
        ProxyState<Metafield> state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = state.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.namespaceColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.namespaceColKey, row.getObjectKey(), str, true);
                }
            }
        } else {
            state.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.namespaceColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.namespaceColKey, str);
            }
        }
    }

    @Override
    public void realmSet$type(String str) {
        // Same pattern as realmSet$key, writing the "type" column.
        ProxyState<Metafield> state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = state.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.typeColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.typeColKey, row.getObjectKey(), str, true);
                }
            }
        } else {
            state.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.typeColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.typeColKey, str);
            }
        }
    }

    @Override
    public void realmSet$value(String str) {
        // Same pattern as realmSet$key, writing the "value" column.
        ProxyState<Metafield> state = this.proxyState;
        if (state.underConstruction) {
            if (state.acceptDefaultValue) {
                Row row = state.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.valueColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.valueColKey, row.getObjectKey(), str, true);
                }
            }
        } else {
            state.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.valueColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.valueColKey, str);
            }
        }
    }

    public String toString() {
        // Checked first, so no column is read from an object that fails RealmObject.isValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With id "a" and every other field null, the result is Metafield =
        // proxy[{id:a},{namespace:null},{key:null},{type:null},{value:null}].
        StringBuilder builder = new StringBuilder("Metafield = proxy[").append("{id:");
        // Null fields are printed as the text "null".
        builder.append(realmGet$id() != null ? realmGet$id() : "null").append("}").append(",").append("{namespace:");
        builder.append(realmGet$namespace() != null ? realmGet$namespace() : "null").append("}").append(",").append("{key:");
        builder.append(realmGet$key() != null ? realmGet$key() : "null").append("}").append(",").append("{type:");
        builder.append(realmGet$type() != null ? realmGet$type() : "null").append("}").append(",").append("{value:");
        return builder.append(realmGet$value() != null ? realmGet$value() : "null").append("}").append("]").toString();
    }
}
