/*
 * Realm object holding five strings: id, namespace, key, type and value. Each sits behind a
 * realmGet$ and realmSet$ pair, which reads or writes the field directly on an instance that is
 * not a proxy.
 */
package model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Metafield extends RealmObject {
    private String id;
    private String namespace;
    private String key;
    private String type;
    private String value;

    /**
     * A RealmObjectProxy instance gets its object context injected here, so the accessors have
     * that context from the start.
     */
    public Metafield() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$namespace() {
        return namespace;
    }

    public void realmSet$namespace(String namespace) {
        this.namespace = namespace;
    }

    public String realmGet$key() {
        return key;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }

    public String realmGet$type() {
        return type;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
