// Stand-in for Realm's property: a column's name and whether it is the primary key, found by handle.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class Property {
    private static final List<Property> handles = new ArrayList<>();
    final String name;
    final boolean primaryKey;

    private Property(String name, boolean primaryKey) {
        this.name = name;
        this.primaryKey = primaryKey;
    }

    static Property get(long handle) {
        synchronized (handles) {
            return handles.get((int) handle);
        }
    }

    private static long add(Property property) {
        synchronized (handles) {
            handles.add(property);
            return handles.size() - 1;
        }
    }

    /**
     * Keeps only the name and primary-key flag; type, internal name and indexing are dropped.
     */
    public static long nativeCreatePersistedProperty(String name, String internalName, int type, boolean isPrimaryKey, boolean isIndexed) {
        return add(new Property(name, isPrimaryKey));
    }

    public static long nativeCreatePersistedLinkProperty(String name, String internalName, int type, String linkedClassName) {
        return add(new Property(name, false));
    }

    /**
     * Returns the ordinal and ignores required, unlike Realm, which adds a required or nullable
     * flag to the type code.
     */
    public static int convertFromRealmFieldType(RealmFieldType type, boolean required) {
        return type.ordinal();
    }
}
