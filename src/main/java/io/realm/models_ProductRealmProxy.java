/*
 * Maps a Product onto a row with a single string column "productId", which is also its primary
 * key. It follows the Page proxy: the same copyOrUpdate flow through realm.get, the same context
 * injection and a detached copy without a cache. Because the only column is the primary key, no
 * setter can change a stored Product.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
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

/**
 * Managed proxy for Product, in the form of model_MetafieldRealmProxy; "productId" is the primary key.
 */
public class models_ProductRealmProxy extends Product implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public ProductColumnInfo columnInfo;
    public ProxyState<Product> proxyState;

    public static final class ProductColumnInfo extends ColumnInfo {
        public long productIdColKey;

        public ProductColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 matches the single addColumnDetails call.
            super(1, true);
            this.productIdColKey = addColumnDetails("productId", "productId", schemaInfo.getObjectSchemaInfo("Product"));
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            ((ProductColumnInfo) dst).productIdColKey = ((ProductColumnInfo) src).productIdColKey;
        }
    }

    static {
        long[] propertyPtrs = new long[] {
                Property.nativeCreatePersistedProperty("productId", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Product", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, propertyPtrs, new long[0]);
        expectedObjectSchemaInfo = info;
    }

    public models_ProductRealmProxy() {
        // Throws NullPointerException if realm$injectObjectContext has not set proxyState during
        // superclass construction.
        this.proxyState.setConstructionFinished();
    }

    // Copies the object into the realm, or updates the row with the same primary key when update is set
    public static Product copyOrUpdate(Realm realm, ProductColumnInfo columnInfo, Product object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already stored in the same file is returned as it is, with no thread check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Product) cachedProxy;
        }
        Table table = realm.schema.getTable(Product.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.addString(columnInfo.productIdColKey, object.getProductId());
        // A result of -1 means no row has this productId.
        long objectKey = table.findFirstString(columnInfo.productIdColKey, object.getProductId());
        // With update, a matched row is rewritten with the same id, so its contents do not change.
        if (update && objectKey != -1L) {
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            // Without update, or with no match, a new row is requested and its key is kept for the
            // fetch below.
            objectKey = osObjectBuilder.createNewObject().getObjectKey();
        }
        // The proxy is fetched by object key, and the cast below assumes realm.get returns a
        // proxy.
        Product realmObject = realm.get(Product.class, objectKey, false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    // Builds an unmanaged copy of the object
    public static Product createDetachedCopy(Product realmObject) {
        // Only productId exists to copy, and a null source throws NullPointerException.
        Product unmanagedObject = new Product();
        unmanagedObject.setProductId(realmObject.getProductId());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The cast requires a ProductColumnInfo in the context.
            this.columnInfo = (ProductColumnInfo) objectContext.columnInfo;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = objectContext.realm;
            this.proxyState.row = objectContext.row;
            this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
            this.proxyState.excludeFields = objectContext.excludeFields;
        }
    }

    @Override
    public String getProductId() {
        this.proxyState.realm.checkIfValid();
        // Reads the single column after checkIfValid.
        return this.proxyState.row.getString(this.columnInfo.productIdColKey);
    }

    @Override
    public void setProductId(String productId) {
        // Calls during construction are ignored; afterwards every call throws.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new IllegalStateException("Primary key field 'productId' cannot be changed after object was created.");
        }
    }
}
