// Stand-in for Realm's schema: the tables of the model classes and their column infos.
package io.realm;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

import realmcore.ColumnInfo;

public class RealmSchema {
    public ColumnIndices g;
    private final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public void a() {
        if (g == null) {
            g = new ColumnIndices();
        }
    }

    public Table g(Class<?> clazz) {
        synchronized (realm.l) {
            return realm.l.tables.computeIfAbsent(clazz,
                    c -> new Table(BaseRealm.MEDIATOR.getExpectedObjectSchemaInfoMap().get(c)));
        }
    }

    public static final class ColumnIndices {
        private final OsSchemaInfo schemaInfo =
                new OsSchemaInfo(BaseRealm.MEDIATOR.getExpectedObjectSchemaInfoMap().values());
        private final Map<Class<?>, ColumnInfo> infos = new HashMap<>();

        public ColumnInfo a(Class<?> clazz) {
            return infos.computeIfAbsent(clazz, c -> BaseRealm.MEDIATOR.createColumnInfo(c, schemaInfo));
        }
    }
}
