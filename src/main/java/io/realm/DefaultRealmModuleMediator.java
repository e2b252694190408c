/*
 * Ties each of the six model classes to its generated proxy class. The constructor builds the
 * schema map once; the other methods each test the class against the same list, in the same order,
 * and hand the work to the matching proxy's static method or constructor. Classes from the model
 * and models packages are mixed in one module.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import model.DetailTab;
import model.DetailTabConfig;
import model.DetailTabTab;
import model.Metafield;
import models.Page;
import models.Product;

/**
 * The app's realm module: each model class with its proxy. Realm looks up schemas, column infos,
 * copies, detached copies and new proxies here.
 */
@SuppressWarnings("unchecked")
public class DefaultRealmModuleMediator {
    /**
     * Filled once in the constructor with each class's expected schema, taken from its proxy.
     */
    private final Map<Class<?>, OsObjectSchemaInfo> schemaInfos = new HashMap<>();

    public DefaultRealmModuleMediator() {
        schemaInfos.put(DetailTab.class, model_DetailTabRealmProxy.expectedObjectSchemaInfo);
        schemaInfos.put(DetailTabConfig.class, model_DetailTabConfigRealmProxy.expectedObjectSchemaInfo);
        schemaInfos.put(DetailTabTab.class, model_DetailTabTabRealmProxy.expectedObjectSchemaInfo);
        schemaInfos.put(Metafield.class, model_MetafieldRealmProxy.expectedObjectSchemaInfo);
        schemaInfos.put(Product.class, models_ProductRealmProxy.expectedObjectSchemaInfo);
        schemaInfos.put(Page.class, models_PageRealmProxy.expectedObjectSchemaInfo);
    }

    /**
     * Returns the map itself rather than a copy, so a caller's changes alter this mediator's
     * schema list.
     */
    public Map<Class<?>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        return schemaInfos;
    }

    /**
     * Matches the exact class; a subclass, or any class not listed, ends in
     * IllegalArgumentException.
     */
    public ColumnInfo createColumnInfo(Class<?> clazz, OsSchemaInfo schemaInfo) {
        if (clazz == DetailTab.class) {
            return new model_DetailTabRealmProxy.DetailTabColumnInfo(schemaInfo);
        } else if (clazz == DetailTabConfig.class) {
            return new model_DetailTabConfigRealmProxy.DetailTabConfigColumnInfo(schemaInfo);
        } else if (clazz == DetailTabTab.class) {
            return new model_DetailTabTabRealmProxy.DetailTabTabColumnInfo(schemaInfo);
        } else if (clazz == Metafield.class) {
            return new model_MetafieldRealmProxy.MetafieldColumnInfo(schemaInfo);
        } else if (clazz == Product.class) {
            return new models_ProductRealmProxy.ProductColumnInfo(schemaInfo);
        } else if (clazz == Page.class) {
            return new models_PageRealmProxy.PageColumnInfo(schemaInfo);
        }
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }

    // The proxy reads its realm, row and column info from BaseRealm.objectContext.
    public <E> E newInstance(Class<E> clazz) {
        // Covers the same six classes as createColumnInfo; anything else throws
        // IllegalArgumentException.
        if (clazz == DetailTab.class) {
            return (E) new model_DetailTabRealmProxy();
        } else if (clazz == DetailTabConfig.class) {
            return (E) new model_DetailTabConfigRealmProxy();
        } else if (clazz == DetailTabTab.class) {
            return (E) new model_DetailTabTabRealmProxy();
        } else if (clazz == Metafield.class) {
            return (E) new model_MetafieldRealmProxy();
        } else if (clazz == Product.class) {
            return (E) new models_ProductRealmProxy();
        } else if (clazz == Page.class) {
            return (E) new models_PageRealmProxy();
        }
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }

    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a generated proxy subclass, so its superclass is the model class;
        // example: a models_ProductRealmProxy resolves to Product, and a plain Product resolves to
        // itself.
        Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        // Column indices are checked before the class's column info is looked up and passed to the
        // proxy's copy; update, cache and flags are passed through unchanged.
        realm.schema.checkIndices();
        ColumnInfo columnInfo = realm.schema.columnIndices.getColumnInfo(clazz);
        if (clazz == DetailTab.class) {
            return (E) model_DetailTabRealmProxy.copyOrUpdate(realm, (model_DetailTabRealmProxy.DetailTabColumnInfo) columnInfo, (DetailTab) object, update, cache, flags);
        } else if (clazz == DetailTabConfig.class) {
            return (E) model_DetailTabConfigRealmProxy.copyOrUpdate(realm, (model_DetailTabConfigRealmProxy.DetailTabConfigColumnInfo) columnInfo, (DetailTabConfig) object, update, cache, flags);
        } else if (clazz == DetailTabTab.class) {
            return (E) model_DetailTabTabRealmProxy.copyOrUpdate(realm, (model_DetailTabTabRealmProxy.DetailTabTabColumnInfo) columnInfo, (DetailTabTab) object, update, cache, flags);
        } else if (clazz == Metafield.class) {
            return (E) model_MetafieldRealmProxy.copyOrUpdate(realm, (model_MetafieldRealmProxy.MetafieldColumnInfo) columnInfo, (Metafield) object, update, cache, flags);
        } else if (clazz == Product.class) {
            return (E) models_ProductRealmProxy.copyOrUpdate(realm, (models_ProductRealmProxy.ProductColumnInfo) columnInfo, (Product) object, update, cache, flags);
        }
        // Page is the last branch and has no class check, so any class not matched above reaches
        // the Page cast, which throws ClassCastException for a non-Page.
        return (E) models_PageRealmProxy.copyOrUpdate(realm, (models_PageRealmProxy.PageColumnInfo) columnInfo, (Page) object, update, cache, flags);
    }

    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Always takes the superclass, so realmObject must be a managed proxy; an unmanaged
        // model's superclass matches none of the branches.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        if (clazz == DetailTab.class) {
            // The four model-package proxies get a start depth of 0, maxDepth and the shared
            // cache, while the Product and Page copies take only the object.
            return (E) model_DetailTabRealmProxy.createDetachedCopy((DetailTab) realmObject, 0, maxDepth, cache);
        } else if (clazz == DetailTabConfig.class) {
            return (E) model_DetailTabConfigRealmProxy.createDetachedCopy((DetailTabConfig) realmObject, 0, maxDepth, cache);
        } else if (clazz == DetailTabTab.class) {
            return (E) model_DetailTabTabRealmProxy.createDetachedCopy((DetailTabTab) realmObject, 0, maxDepth, cache);
        } else if (clazz == Metafield.class) {
            return (E) model_MetafieldRealmProxy.createDetachedCopy((Metafield) realmObject, 0, maxDepth, cache);
        } else if (clazz == Product.class) {
            return (E) models_ProductRealmProxy.createDetachedCopy((Product) realmObject);
        }
        // As in copyOrUpdate, Page is the fallback branch with no class check.
        return (E) models_PageRealmProxy.createDetachedCopy((Page) realmObject);
    }
}
