// Stand-in for Realm's table: the rows of one model class in memory, a row's key being its index.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Table {
    final OsObjectSchemaInfo info;
    final List<Object[]> rows = new ArrayList<>();

    public Table(OsObjectSchemaInfo info) {
        this.info = info;
    }

    public String getName() {
        return info.name;
    }

    public Object[] newCells() {
        return new Object[info.properties.size()];
    }

    public long add(Object[] cells) {
        rows.add(cells.clone());
        return rows.size() - 1;
    }

    // Writes the cells over the row with the same primary key; -1 when there is none.
    public long replace(Object[] cells) {
        int column = info.primaryKey();
        long key = findFirstString(column, (String) cells[column]);
        if (key != -1) {
            rows.set((int) key, cells.clone());
        }
        return key;
    }

    public long findFirstNull(long column) {
        return findFirstString(column, null);
    }

    /**
     * A null value here finds the first null cell, whereas Realm's findFirstString throws an
     * IllegalArgumentException for null.
     */
    public long findFirstString(long column, String value) {
        for (int key = 0; key < rows.size(); key++) {
            if (Objects.equals(rows.get(key)[(int) column], value)) {
                return key;
            }
        }
        return -1;
    }

    public UncheckedRow getUncheckedRow(long key) {
        return new UncheckedRow(this, key);
    }

    public void setLink(long column, long key, long value, boolean isDefault) {
        rows.get((int) key)[(int) column] = value;
    }

    public void setNull(long column, long key, boolean isDefault) {
        rows.get((int) key)[(int) column] = null;
    }

    public void setString(long column, long key, String value, boolean isDefault) {
        rows.get((int) key)[(int) column] = value;
    }
}
