// Stand-in for Realm's list helper: appends the row to the list, returns i + step.
package io.realm;

import io.realm.internal.OsList;

import realmcore.Row;

public final class m1_2 {
    public static int a(Row row, OsList osList, int i, int step) {
        osList.add(row.getObjectKey());
        return i + step;
    }
}
