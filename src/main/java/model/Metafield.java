package model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Metafield extends RealmObject {
    private String id;
    private String namespace;
    private String key;
    private String type;
    private String value;

    public Metafield() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).w7();
        }
    }

    public String a() {
        return id;
    }

    public void b(String id) {
        this.id = id;
    }

    public String j1() {
        return namespace;
    }

    public void V0(String namespace) {
        this.namespace = namespace;
    }

    public String u() {
        return key;
    }

    public void z(String key) {
        this.key = key;
    }

    public String f() {
        return type;
    }

    public void g(String type) {
        this.type = type;
    }

    public String x() {
        return value;
    }

    public void w(String value) {
        this.value = value;
    }
}
