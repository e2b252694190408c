// Stand-in for Realm's helper that opens the default realm.
package io.realm;

public final class m0_2 {
    public static Realm b0() {
        return Realm.getDefaultInstance();
    }
}
