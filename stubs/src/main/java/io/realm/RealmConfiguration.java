// Stand-in for Realm's configuration: the path that names a realm's tables.
package io.realm;

public class RealmConfiguration {
    public final String canonicalPath;

    public RealmConfiguration(String path) {
        this.canonicalPath = path;
    }
}
