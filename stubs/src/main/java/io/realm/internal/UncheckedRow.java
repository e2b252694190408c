// Stand-in for Realm's row: reads and writes one row of an in-memory Table.
package io.realm.internal;

public class UncheckedRow implements Row {
    private final Table table;
    private final long key;

    public UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    /**
     * Cells sit in a Java list indexed by the object key here, unlike Realm, whose rows are read
     * from native storage.
     */
    private Object[] cells() {
        return table.rows.get((int) key);
    }

    public String getString(long column) {
        return (String) cells()[(int) column];
    }

    public void setString(long column, String value) {
        cells()[(int) column] = value;
    }

    public void setNull(long column) {
        cells()[(int) column] = null;
    }

    public boolean isNullLink(long column) {
        return cells()[(int) column] == null;
    }

    public long getLink(long column) {
        return (Long) cells()[(int) column];
    }

    public void nullifyLink(long column) {
        setNull(column);
    }

    public void setLink(long column, long key) {
        cells()[(int) column] = key;
    }

    public OsList getModelList(long column) {
        if (cells()[(int) column] == null) {
            cells()[(int) column] = new OsList();
        }
        return (OsList) cells()[(int) column];
    }

    public Table getTable() {
        return table;
    }

    public long getObjectKey() {
        return key;
    }
}
