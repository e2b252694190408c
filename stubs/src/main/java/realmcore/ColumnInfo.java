// Stand-in for Realm's column info: the column keys of one model class, looked up by property name.
package realmcore;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfo {
    public ColumnInfo(int columnCount, boolean mutable) {
    }

    public long a(String name, String internalName, OsObjectSchemaInfo schemaInfo) {
        return schemaInfo.columnKey(name);
    }

    public abstract void b(ColumnInfo src, ColumnInfo dst);
}
