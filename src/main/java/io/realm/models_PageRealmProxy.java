/*
 * Maps a Page onto a row with three string columns keyed by "id", using the same thread-context
 * injection as the Metafield proxy. Unlike the Metafield proxy, copyOrUpdate always looks the id
 * up, writes the row and then fetches the proxy through realm.get rather than filling the object
 * context itself. createDetachedCopy keeps no cache and no depth. Title and body setters share one
 * private helper, which drops writes during construction.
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

import models.Page;

/**
 * Managed proxy for Page, in the form of model_MetafieldRealmProxy; "id" is the primary key.
 */
public class models_PageRealmProxy extends Page implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public PageColumnInfo columnInfo;
    public ProxyState<Page> proxyState;

    public static final class PageColumnInfo extends ColumnInfo {
        public long idColKey;
        public long titleColKey;
        public long bodyColKey;

        public PageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Page");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.bodyColKey = addColumnDetails("body", "body", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            PageColumnInfo srcInfo = (PageColumnInfo) src;
            PageColumnInfo dstInfo = (PageColumnInfo) dst;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.titleColKey = srcInfo.titleColKey;
            dstInfo.bodyColKey = srcInfo.bodyColKey;
        }
    }

    static {
        // One type code is shared by all three properties.
        int type = Property.convertFromRealmFieldType(RealmFieldType.STRING, false);
        // Only "id" passes true in the fourth argument, making it the primary key.
        long[] propertyPtrs = new long[] {
                Property.nativeCreatePersistedProperty("id", "", type, true, false),
                Property.nativeCreatePersistedProperty("title", "", type, false, false),
                Property.nativeCreatePersistedProperty("body", "", type, false, false)};
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "Page", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, propertyPtrs, new long[0]);
        expectedObjectSchemaInfo = info;
    }

    public models_PageRealmProxy() {
        // As in the Metafield proxy, proxyState must already be set during superclass
        // construction, or this throws NullPointerException.
        this.proxyState.setConstructionFinished();
    }

    // Copies the object into the realm, or updates the row with the same primary key when update is set
    public static Page copyOrUpdate(Realm realm, PageColumnInfo columnInfo, Page object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // There is no thread or frozen check here; a stored object from the same file is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Page) cachedProxy;
        }
        Table table = realm.schema.getTable(Page.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        // The builder is filled before the lookup, so the same values serve both the update and
        // the insert.
        osObjectBuilder.addString(columnInfo.idColKey, object.getId());
        osObjectBuilder.addString(columnInfo.titleColKey, object.getTitle());
        osObjectBuilder.addString(columnInfo.bodyColKey, object.getBody());
        // Yields -1 when no row has this id.
        long objectKey = table.findFirstString(columnInfo.idColKey, object.getId());
        // Without update, a new row is always requested, even when the lookup found one.
        if (update && objectKey != -1L) {
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            // objectKey is replaced by the new row's key so that realm.get below fetches that row.
            objectKey = osObjectBuilder.createNewObject().getObjectKey();
        }
        // The proxy comes from realm.get, so this method never touches the object context itself.
        Page realmObject = realm.get(Page.class, objectKey, false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    // Builds an unmanaged copy of the object
    public static Page createDetachedCopy(Page realmObject) {
        // Each call builds a new Page, with no cache or depth limit; a null source throws
        // NullPointerException on the first getter.
        Page unmanagedObject = new Page();
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setBody(realmObject.getBody());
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
            // The context's column info must be a PageColumnInfo, or the cast throws.
            this.columnInfo = (PageColumnInfo) objectContext.columnInfo;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = objectContext.realm;
            this.proxyState.row = objectContext.row;
            this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
            this.proxyState.excludeFields = objectContext.excludeFields;
        }
    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idColKey);
    }

    @Override
    public void setId(String id) {
        // After construction any call throws; during construction the value is ignored.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new IllegalStateException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getTitle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.titleColKey);
    }

    @Override
    public void setTitle(String title) {
        set(this.columnInfo.titleColKey, title);
    }

    @Override
    public String getBody() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.bodyColKey);
    }

    @Override
    public void setBody(String body) {
        set(this.columnInfo.bodyColKey, body);
    }

    // Writes are dropped while the proxy is built, as model_MetafieldRealmProxy drops them
    // without accepted defaults.
    private void set(long column, String value) {
        // Writes go only through row.setString, with no separate null branch, and are ignored
        // while underConstruction is true.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setString(column, value);
        }
    }
}
