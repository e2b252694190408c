// Stand-in for Realm's configuration: the path that names a realm's tables.
package io.realm;

public class RealmConfiguration {
    public final String c;

    public RealmConfiguration(String path) {
        this.c = path;
    }
}
