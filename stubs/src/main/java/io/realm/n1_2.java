// Stand-in for Realm's list helper: sets the list's entry at index to the row, returns i + step.
package io.realm;

import io.realm.internal.OsList;

import realmcore.Row;

public final class n1_2 {
    public static int a(Row row, OsList osList, int index, int i, int step) {
        osList.set(index, row.getObjectKey());
        return i + step;
    }
}
