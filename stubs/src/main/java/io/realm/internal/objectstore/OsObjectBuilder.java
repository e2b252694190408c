// Stand-in for Realm's object builder: collects a row's cells, then adds the row or updates the one
// with the same primary key.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final Object[] cells;

    /**
     * The import flags are ignored, so every cell is written even where Realm would skip unchanged
     * values.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
        this.cells = table.newCells();
    }

    public void addString(long column, String value) {
        cells[(int) column] = value;
    }

    public UncheckedRow createNewObject() {
        return table.getUncheckedRow(table.add(cells));
    }

    public void updateExistingTopLevelObject() {
        if (table.replace(cells) == -1) {
            createNewObject();
        }
    }
}
