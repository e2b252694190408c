package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import models.Page;
import realmcore.ColumnInfo;

/**
 * Managed proxy for Page, in the form of s4_2; "id" is the primary key.
 */
public class p2_2 extends Page implements RealmObjectProxy {
    public static final OsObjectSchemaInfo o;
    public p2_2.a_2 m;
    public ProxyState<Page> n;

    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Page");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("title", "title", objectSchemaInfo);
            this.g = a("body", "body", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            p2_2.a_2 srcInfo = (p2_2.a_2) src;
            p2_2.a_2 dstInfo = (p2_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    static {
        int type = Property.a(RealmFieldType.STRING, false);
        long[] propertyPtrs = new long[] {
                Property.nativeCreatePersistedProperty("id", "", type, true, false),
                Property.nativeCreatePersistedProperty("title", "", type, false, false),
                Property.nativeCreatePersistedProperty("body", "", type, false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Page", false, null);
        OsObjectSchemaInfo.a(info.a, propertyPtrs, new long[0]);
        o = info;
    }

    public p2_2() {
        this.n.b();
    }

    // Copies the object into the realm, or updates the row with the same primary key when update is set
    public static Page Be(Realm realm, p2_2.a_2 columnInfo, Page object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).Cb().d != null
                && ((RealmObjectProxy) object).Cb().d.j.c.equals(realm.j.c)) {
            return object;
        }
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Page) cachedProxy;
        }
        Table table = realm.q.g(Page.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.P(columnInfo.e, object.getId());
        osObjectBuilder.P(columnInfo.f, object.getTitle());
        osObjectBuilder.P(columnInfo.g, object.getBody());
        long objectKey = table.j(columnInfo.e, object.getId());
        if (update && objectKey != -1L) {
            osObjectBuilder.Y();
        } else {
            objectKey = osObjectBuilder.S().getObjectKey();
        }
        Page realmObject = realm.k(Page.class, objectKey, false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    // Builds an unmanaged copy of the object
    public static Page Ce(Page realmObject) {
        Page unmanagedObject = new Page();
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setBody(realmObject.getBody());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> Cb() {
        return this.n;
    }

    @Override
    public void w7() {
        if (this.n == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
            this.m = (p2_2.a_2) objectContext.c;
            this.n = new ProxyState<>(this);
            this.n.d = objectContext.a;
            this.n.c = objectContext.b;
            this.n.e = objectContext.d;
            this.n.f = objectContext.e;
        }
    }

    @Override
    public String getId() {
        this.n.d.d();
        return this.n.c.getString(this.m.e);
    }

    @Override
    public void setId(String id) {
        if (!this.n.b) {
            this.n.d.d();
            throw new IllegalStateException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getTitle() {
        this.n.d.d();
        return this.n.c.getString(this.m.f);
    }

    @Override
    public void setTitle(String title) {
        set(this.m.f, title);
    }

    @Override
    public String getBody() {
        this.n.d.d();
        return this.n.c.getString(this.m.g);
    }

    @Override
    public void setBody(String body) {
        set(this.m.g, body);
    }

    // Writes are dropped while the proxy is built, as s4_2 drops them without accepted defaults.
    private void set(long column, String value) {
        if (!this.n.b) {
            this.n.d.d();
            this.n.c.setString(column, value);
        }
    }
}
