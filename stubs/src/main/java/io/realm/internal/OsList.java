// Stand-in for Realm's list of links: the object keys of the linked rows.
package io.realm.internal;

import java.util.ArrayList;

public class OsList extends ArrayList<Long> {
    public long W() {
        return size();
    }

    public void I() {
        clear();
    }
}
