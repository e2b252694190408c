/*
 * Realm object that holds one DetailTabConfig and a list of DetailTabTab entries. Both are read
 * and written only through the realmGet$ and realmSet$ accessors of
 * model_DetailTabRealmProxyInterface.
 */
package model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.model_DetailTabRealmProxyInterface;

public class DetailTab extends RealmObject implements model_DetailTabRealmProxyInterface {
    private DetailTabConfig config;
    private RealmList<DetailTabTab> tabs;

    public DetailTab() {
        // When the instance is a RealmObjectProxy, its object context is injected here, before any
        // accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public DetailTabConfig realmGet$config() {
        return config;
    }

    @Override
    public void realmSet$config(DetailTabConfig config) {
        this.config = config;
    }

    @Override
    public RealmList<DetailTabTab> realmGet$tabs() {
        return tabs;
    }

    @Override
    public void realmSet$tabs(RealmList<DetailTabTab> tabs) {
        this.tabs = tabs;
    }
}
