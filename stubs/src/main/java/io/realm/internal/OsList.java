// Stand-in for Realm's list of links: the object keys of the linked rows.
package io.realm.internal;

import java.util.ArrayList;

public class OsList extends ArrayList<Long> {
    public void setRow(long index, long key) {
        set((int) index, key);
    }

    public void addRow(long key) {
        add(key);
    }

    public void removeAll() {
        clear();
    }
}
