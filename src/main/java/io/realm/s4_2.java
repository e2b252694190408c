package io.realm;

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

import model.Metafield;
import realmcore.ColumnInfo;
import realmcore.Row;

/**
 * A Metafield whose fields come from a realm row. The m column keys and the n state must be set
 * before any accessor runs.
 */
public class s4_2 extends Metafield implements RealmObjectProxy {
    public static final OsObjectSchemaInfo o;
    public s4_2.a_2 m;
    public ProxyState<Metafield> n;

    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        /**
         * Looks up each column key by property name in the "Metafield" schema, so the order of
         * these lines does not matter.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Metafield");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("namespace", "namespace", objectSchemaInfo);
            this.g = a("key", "key", objectSchemaInfo);
            this.h = a("type", "type", objectSchemaInfo);
            this.i = a("value", "value", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2, or the casts throw ClassCastException.
            s4_2.a_2 srcInfo = (s4_2.a_2) src;
            s4_2.a_2 dstInfo = (s4_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
        }
    }

    // Schema of "Metafield": five nullable string columns, "id" being the primary key
    static {
        long[] propertyPtrs = new long[5];
        long[] computedPropertyPtrs = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        propertyPtrs[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(type, false), true, false);
        propertyPtrs[1] = Property.nativeCreatePersistedProperty("namespace", "", Property.a(type, false), false, false);
        propertyPtrs[2] = Property.nativeCreatePersistedProperty("key", "", Property.a(type, false), false, false);
        propertyPtrs[3] = Property.nativeCreatePersistedProperty("type", "", Property.a(type, false), false, false);
        propertyPtrs[4] = Property.nativeCreatePersistedProperty("value", "", Property.a(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Metafield", false, null);
        OsObjectSchemaInfo.a(info.a, propertyPtrs, computedPropertyPtrs);
        o = info;
    }

    public s4_2() {
        // n has no initializer, so a value set by w7 while the superclass constructor runs is
        // kept. If nothing set it, this throws NullPointerException.
        this.n.b();
    }

    // Copies the object into the realm, or updates the row with the same primary key when update is set
    public static Metafield Be(Realm realm, s4_2.a_2 columnInfo, Metafield object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed is returned as it is when its realm has the same path.
        // A different i is rejected as another thread.
        if (object instanceof RealmObjectProxy && !RealmObject.xe(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Cb().d != null) {
                BaseRealm otherRealm = proxy.Cb().d;
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.j.c.equals(realm.j.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.p;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // Already copied in this pass, for example through a cycle, so the same proxy is reused.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Metafield) cachedProxy;
        }
        Metafield realmObject = null;
        if (update) {
            Table table = realm.q.g(Metafield.class);
            long primaryKeyColumn = columnInfo.e;
            String primaryKey = object.a();
            // A null primary key uses a separate lookup. -1 means no row exists, so the update
            // falls back to an insert.
            long objectKey = primaryKey == null ? table.i(primaryKeyColumn) : table.j(primaryKeyColumn, primaryKey);
            if (objectKey == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.t(objectKey);
                    List<String> excludeFields = Collections.emptyList();
                    // The proxy constructor reads realm, row and column info from this
                    // thread-local context, so it must be filled before new s4_2().
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new s4_2();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    // Clears the context even if construction throws, so a later proxy cannot pick
                    // up this row.
                    objectContext.a();
                }
            }
        }
        if (update) {
            Table table = realm.q.g(Metafield.class);
            // Update path: the existing row is overwritten with all five fields. The proxy was
            // already created and cached above.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.P(columnInfo.e, object.a());
            osObjectBuilder.P(columnInfo.f, object.j1());
            osObjectBuilder.P(columnInfo.g, object.u());
            osObjectBuilder.P(columnInfo.h, object.f());
            osObjectBuilder.P(columnInfo.i, object.x());
            osObjectBuilder.Y();
        } else {
            RealmObjectProxy cachedProxy2 = cache.get(object);
            if (cachedProxy2 != null) {
                realmObject = (Metafield) cachedProxy2;
            } else {
                Table table2 = realm.q.g(Metafield.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, flags);
                osObjectBuilder.P(columnInfo.e, object.a());
                osObjectBuilder.P(columnInfo.f, object.j1());
                osObjectBuilder.P(columnInfo.g, object.u());
                osObjectBuilder.P(columnInfo.h, object.f());
                osObjectBuilder.P(columnInfo.i, object.x());
                // Insert path: the row is created here and then wrapped with column info taken
                // from the schema, not from the columnInfo argument.
                UncheckedRow row = osObjectBuilder.S();
                BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
                RealmSchema schema = realm.q;
                // Runs before schema.g is read.
                schema.a();
                ColumnInfo schemaColumnInfo = schema.g.a(Metafield.class);
                List<String> excludeFields = Collections.emptyList();
                objectContext2.a = realm;
                objectContext2.b = row;
                objectContext2.c = schemaColumnInfo;
                objectContext2.d = false;
                objectContext2.e = excludeFields;
                realmObject = new s4_2();
                objectContext2.a();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    // Builds an unmanaged copy of the object, reusing cached copies up to the given depth
    public static Metafield Ce(Metafield realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Metafield unmanagedObject;
        // Past maxDepth, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Metafield();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (Metafield) cachedObject.b;
        } else {
            // A copy cached deeper is refilled and its depth lowered. For example, cached at depth
            // 3 and reached now at depth 1, it is refilled and its depth becomes 1.
            unmanagedObject = (Metafield) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Cb().d;
        unmanagedObject.b(realmObject.a());
        unmanagedObject.V0(realmObject.j1());
        unmanagedObject.z(realmObject.u());
        unmanagedObject.g(realmObject.f());
        unmanagedObject.w(realmObject.x());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> Cb() {
        return this.n;
    }

    /**
     * Equal only for the same realm path, the same I() result, the same version ID, the same table
     * name and the same object key. The same row seen at two versions is therefore unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || s4_2.class != obj.getClass()) {
            return false;
        }
        s4_2 other = (s4_2) obj;
        BaseRealm realm = this.n.d;
        BaseRealm otherRealm = other.n.d;
        String path = realm.j.c;
        String otherPath = otherRealm.j.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.I() != otherRealm.I() || !realm.l.getVersionID().equals(otherRealm.l.getVersionID())) {
            return false;
        }
        String tableName = this.n.c.getTable().r();
        String otherTableName = other.n.c.getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.n.c.getObjectKey() == other.n.c.getObjectKey();
    }

    @Override
    public String a() {
        this.n.d.d();
        // Reads through m, so w7 must have run first.
        return this.n.c.getString(this.m.e);
    }

    @Override
    public String u() {
        this.n.d.d();
        return this.n.c.getString(this.m.g);
    }

    @Override
    public String j1() {
        this.n.d.d();
        return this.n.c.getString(this.m.f);
    }

    @Override
    public String f() {
        this.n.d.d();
        return this.n.c.getString(this.m.h);
    }

    @Override
    public String x() {
        this.n.d.d();
        return this.n.c.getString(this.m.i);
    }

    /**
     * Uses path, table name and object key, a subset of what equals compares, so equal objects
     * hash alike. Folding the key XORs its high and low 32 bits. With a null path, a null table
     * name and key 5 the result is ((527·31)·31)+5 = 506452.
     */
    public int hashCode() {
        ProxyState<Metafield> state = this.n;
        String path = state.d.j.c;
        String tableName = state.c.getTable().r();
        long objectKey = this.n.c.getObjectKey();
        int i = 0;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        return ((hashCode + i) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    // Takes realm, row and column info from the thread's pending object context
    @Override
    public void w7() {
        // Only the first call takes effect. It reads whatever the thread's object context holds,
        // so callers must fill that context beforehand.
        if (this.n == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.p.get();
            this.m = (s4_2.a_2) objectContext.c;
            ProxyState<Metafield> state = new ProxyState<>(this);
            this.n = state;
            state.d = objectContext.a;
            state.c = objectContext.b;
            state.e = objectContext.d;
            state.f = objectContext.e;
        }
    }

    @Override
    public void b(String str) {
        ProxyState<Metafield> state = this.n;
        // Outside the state.b phase any call throws. During that phase the value is ignored and
        // the primary key keeps its stored value.
        if (!state.b) {
            state.d.d();
            throw new IllegalStateException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void z(String str) {
        ProxyState<Metafield> state = this.n;
        // While state.b is set, writes go through the table only when state.e is set and are
        // otherwise dropped. A null string becomes a null cell.
        if (state.b) {
            if (state.e) {
                Row row = state.c;
                if (str == null) {
                    row.getTable().I(this.m.g, row.getObjectKey(), true);
                } else {
                    row.getTable().J(this.m.g, row.getObjectKey(), str, true);
                }
            }
        } else {
            // Direct writes first call n.d.d(), as the getters do.
            state.d.d();
            if (str == null) {
                this.n.c.setNull(this.m.g);
            } else {
                this.n.c.setString(this.m.g, str);
            }
        }
    }

    @Override
    public void V0(String str) {
        // Same pattern as z, writing column f ("namespace").
        ProxyState<Metafield> state = this.n;
        if (state.b) {
            if (state.e) {
                Row row = state.c;
                if (str == null) {
                    row.getTable().I(this.m.f, row.getObjectKey(), true);
                } else {
                    row.getTable().J(this.m.f, row.getObjectKey(), str, true);
                }
            }
        } else {
            state.d.d();
            if (str == null) {
                this.n.c.setNull(this.m.f);
            } else {
                this.n.c.setString(this.m.f, str);
            }
        }
    }

    @Override
    public void g(String str) {
        // Same pattern as z, writing column h ("type").
        ProxyState<Metafield> state = this.n;
        if (state.b) {
            if (state.e) {
                Row row = state.c;
                if (str == null) {
                    row.getTable().I(this.m.h, row.getObjectKey(), true);
                } else {
                    row.getTable().J(this.m.h, row.getObjectKey(), str, true);
                }
            }
        } else {
            state.d.d();
            if (str == null) {
                this.n.c.setNull(this.m.h);
            } else {
                this.n.c.setString(this.m.h, str);
            }
        }
    }

    @Override
    public void w(String str) {
        // Same pattern as z, writing column i ("value").
        ProxyState<Metafield> state = this.n;
        if (state.b) {
            if (state.e) {
                Row row = state.c;
                if (str == null) {
                    row.getTable().I(this.m.i, row.getObjectKey(), true);
                } else {
                    row.getTable().J(this.m.i, row.getObjectKey(), str, true);
                }
            }
        } else {
            state.d.d();
            if (str == null) {
                this.n.c.setNull(this.m.i);
            } else {
                this.n.c.setString(this.m.i, str);
            }
        }
    }

    public String toString() {
        // Checked first, so no column is read from an object that fails RealmObject.ye.
        if (!RealmObject.ye(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("Metafield = proxy[").append("{id:");
        // Null fields are printed as the text "null".
        builder.append(a() != null ? a() : "null").append("}").append(",").append("{namespace:");
        builder.append(j1() != null ? j1() : "null").append("}").append(",").append("{key:");
        builder.append(u() != null ? u() : "null").append("}").append(",").append("{type:");
        builder.append(f() != null ? f() : "null").append("}").append(",").append("{value:");
        return builder.append(x() != null ? x() : "null").append("}").append("]").toString();
    }
}
