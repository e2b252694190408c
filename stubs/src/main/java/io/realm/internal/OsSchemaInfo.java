// Stand-in for Realm's schema: the schemas of all model classes, by class name.
package io.realm.internal;

import java.util.Collection;

public class OsSchemaInfo {
    private final Collection<OsObjectSchemaInfo> infos;

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> infos) {
        this.infos = infos;
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        for (OsObjectSchemaInfo info : infos) {
            if (info.name.equals(className)) {
                return info;
            }
        }
        throw new IllegalArgumentException("No class " + className);
    }
}
