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

import models.Product;
import realmcore.ColumnInfo;

/**
 * Managed proxy for Product, in the form of s4_2; "productId" is the primary key.
 */
public class p1_2 extends Product implements RealmObjectProxy {
    public static final OsObjectSchemaInfo o;
    public p1_2.a_2 m;
    public ProxyState<Product> n;

    public static final class a_2 extends ColumnInfo {
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            this.e = a("productId", "productId", schemaInfo.a("Product"));
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            ((p1_2.a_2) dst).e = ((p1_2.a_2) src).e;
        }
    }

    static {
        long[] propertyPtrs = new long[] {
                Property.nativeCreatePersistedProperty("productId", "", Property.a(RealmFieldType.STRING, false), true, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Product", false, null);
        OsObjectSchemaInfo.a(info.a, propertyPtrs, new long[0]);
        o = info;
    }

    public p1_2() {
        this.n.b();
    }

    // Copies the object into the realm, or updates the row with the same primary key when update is set
    public static Product Be(Realm realm, p1_2.a_2 columnInfo, Product object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).Cb().d != null
                && ((RealmObjectProxy) object).Cb().d.j.c.equals(realm.j.c)) {
            return object;
        }
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Product) cachedProxy;
        }
        Table table = realm.q.g(Product.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.P(columnInfo.e, object.getProductId());
        long objectKey = table.j(columnInfo.e, object.getProductId());
        if (update && objectKey != -1L) {
            osObjectBuilder.Y();
        } else {
            objectKey = osObjectBuilder.S().getObjectKey();
        }
        Product realmObject = realm.k(Product.class, objectKey, false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    // Builds an unmanaged copy of the object
    public static Product Ce(Product realmObject) {
        Product unmanagedObject = new Product();
        unmanagedObject.setProductId(realmObject.getProductId());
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
            this.m = (p1_2.a_2) objectContext.c;
            this.n = new ProxyState<>(this);
            this.n.d = objectContext.a;
            this.n.c = objectContext.b;
            this.n.e = objectContext.d;
            this.n.f = objectContext.e;
        }
    }

    @Override
    public String getProductId() {
        this.n.d.d();
        return this.n.c.getString(this.m.e);
    }

    @Override
    public void setProductId(String productId) {
        if (!this.n.b) {
            this.n.d.d();
            throw new IllegalStateException("Primary key field 'productId' cannot be changed after object was created.");
        }
    }
}
