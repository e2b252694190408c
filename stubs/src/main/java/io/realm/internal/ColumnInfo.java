// Stand-in for Realm's column info: the column keys of one model class, looked up by property name.
package io.realm.internal;

public abstract class ColumnInfo {
    public ColumnInfo(int columnCount, boolean mutable) {
    }

    /**
     * Ignores internalName and records no column details, only returning the key.
     */
    public long addColumnDetails(String name, String internalName, OsObjectSchemaInfo schemaInfo) {
        return schemaInfo.columnKey(name);
    }

    public abstract void copy(ColumnInfo src, ColumnInfo dst);
}
