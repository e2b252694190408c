// Stand-in for Realm's schema of one model class: its properties in column order, found by handle.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    private static final List<OsObjectSchemaInfo> handles = new ArrayList<>();
    public final long nativePtr;
    final String name;
    final List<Property> properties = new ArrayList<>();

    public OsObjectSchemaInfo(String publicName, String name, boolean embedded, Object classType) {
        this.name = name;
        synchronized (handles) {
            nativePtr = handles.size();
            handles.add(this);
        }
    }

    /**
     * Computed properties are ignored here, unlike Realm, which adds them to the schema.
     */
    public static void nativeAddProperties(long handle, long[] persisted, long[] computed) {
        for (long property : persisted) {
            handles.get((int) handle).properties.add(Property.get(property));
        }
    }

    public long columnKey(String name) {
        for (int column = 0; column < properties.size(); column++) {
            if (properties.get(column).name.equals(name)) {
                return column;
            }
        }
        throw new IllegalArgumentException("No property " + name + " in " + this.name);
    }

    int primaryKey() {
        for (int column = 0; column < properties.size(); column++) {
            if (properties.get(column).primaryKey) {
                return column;
            }
        }
        throw new IllegalStateException(name + " has no primary key");
    }
}
