// Stand-in for Realm's row: one object's cells in an in-memory table.
package io.realm.internal;

public interface Row {
    String getString(long column);

    void setString(long column, String value);

    void setNull(long column);

    boolean isNullLink(long column);

    long getLink(long column);

    void nullifyLink(long column);

    void setLink(long column, long key);

    OsList getModelList(long column);

    Table getTable();

    long getObjectKey();
}
