// Stand-in for Realm's schema: the tables of the model classes and their column infos.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    public ColumnIndices columnIndices;
    private final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    /**
     * Column indices are created on first use here, whereas Realm throws an IllegalStateException
     * when they were never set.
     */
    public void checkIndices() {
        if (columnIndices == null) {
            columnIndices = new ColumnIndices();
        }
    }

    public Table getTable(Class<?> clazz) {
        synchronized (realm.sharedRealm) {
            return realm.sharedRealm.tables.computeIfAbsent(clazz,
                    c -> new Table(BaseRealm.MEDIATOR.getExpectedObjectSchemaInfoMap().get(c)));
        }
    }

    public static final class ColumnIndices {
        private final OsSchemaInfo schemaInfo =
                new OsSchemaInfo(BaseRealm.MEDIATOR.getExpectedObjectSchemaInfoMap().values());
        private final Map<Class<?>, ColumnInfo> infos = new HashMap<>();

        public ColumnInfo getColumnInfo(Class<?> clazz) {
            return infos.computeIfAbsent(clazz, c -> BaseRealm.MEDIATOR.createColumnInfo(c, schemaInfo));
        }
    }
}
