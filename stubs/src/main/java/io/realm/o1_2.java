// Stand-in for Realm's helper that checks the realm and makes the exception a proxy throws.
package io.realm;

public final class o1_2 {
    public static RuntimeException a(BaseRealm realm, String message) {
        realm.d();
        return new IllegalStateException(message);
    }
}
