package io.realm;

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
import realmcore.ColumnInfo;

/**
 * The app's realm module: each model class with its proxy. Realm looks up schemas, column infos,
 * copies, detached copies and new proxies here.
 */
@SuppressWarnings("unchecked")
public class DefaultRealmModuleMediator {
    private final Map<Class<?>, OsObjectSchemaInfo> schemaInfos = new HashMap<>();

    public DefaultRealmModuleMediator() {
        schemaInfos.put(DetailTab.class, d3_2.m);
        schemaInfos.put(DetailTabConfig.class, z2_2.m);
        schemaInfos.put(DetailTabTab.class, f3_2.m);
        schemaInfos.put(Metafield.class, s4_2.o);
        schemaInfos.put(Product.class, p1_2.o);
        schemaInfos.put(Page.class, p2_2.o);
    }

    public Map<Class<?>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        return schemaInfos;
    }

    public ColumnInfo createColumnInfo(Class<?> clazz, OsSchemaInfo schemaInfo) {
        if (clazz == DetailTab.class) {
            return new d3_2.a_2(schemaInfo);
        } else if (clazz == DetailTabConfig.class) {
            return new z2_2.a_2(schemaInfo);
        } else if (clazz == DetailTabTab.class) {
            return new f3_2.a_2(schemaInfo);
        } else if (clazz == Metafield.class) {
            return new s4_2.a_2(schemaInfo);
        } else if (clazz == Product.class) {
            return new p1_2.a_2(schemaInfo);
        } else if (clazz == Page.class) {
            return new p2_2.a_2(schemaInfo);
        }
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }

    // The proxy reads its realm, row and column info from BaseRealm.p's context.
    public <E> E newInstance(Class<E> clazz) {
        if (clazz == DetailTab.class) {
            return (E) new d3_2();
        } else if (clazz == DetailTabConfig.class) {
            return (E) new z2_2();
        } else if (clazz == DetailTabTab.class) {
            return (E) new f3_2();
        } else if (clazz == Metafield.class) {
            return (E) new s4_2();
        } else if (clazz == Product.class) {
            return (E) new p1_2();
        } else if (clazz == Page.class) {
            return (E) new p2_2();
        }
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }

    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        realm.q.a();
        ColumnInfo columnInfo = realm.q.g.a(clazz);
        if (clazz == DetailTab.class) {
            return (E) d3_2.ze(realm, (d3_2.a_2) columnInfo, (DetailTab) object, update, cache, flags);
        } else if (clazz == DetailTabConfig.class) {
            return (E) z2_2.ze(realm, (z2_2.a_2) columnInfo, (DetailTabConfig) object, update, cache, flags);
        } else if (clazz == DetailTabTab.class) {
            return (E) f3_2.ze(realm, (f3_2.a_2) columnInfo, (DetailTabTab) object, update, cache, flags);
        } else if (clazz == Metafield.class) {
            return (E) s4_2.Be(realm, (s4_2.a_2) columnInfo, (Metafield) object, update, cache, flags);
        } else if (clazz == Product.class) {
            return (E) p1_2.Be(realm, (p1_2.a_2) columnInfo, (Product) object, update, cache, flags);
        }
        return (E) p2_2.Be(realm, (p2_2.a_2) columnInfo, (Page) object, update, cache, flags);
    }

    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Class<?> clazz = realmObject.getClass().getSuperclass();
        if (clazz == DetailTab.class) {
            return (E) d3_2.Ae((DetailTab) realmObject, 0, maxDepth, cache);
        } else if (clazz == DetailTabConfig.class) {
            return (E) z2_2.Ae((DetailTabConfig) realmObject, 0, maxDepth, cache);
        } else if (clazz == DetailTabTab.class) {
            return (E) f3_2.Ae((DetailTabTab) realmObject, 0, maxDepth, cache);
        } else if (clazz == Metafield.class) {
            return (E) s4_2.Ce((Metafield) realmObject, 0, maxDepth, cache);
        } else if (clazz == Product.class) {
            return (E) p1_2.Ce((Product) realmObject);
        }
        return (E) p2_2.Ce((Page) realmObject);
    }
}
