/*
 * Declares, with the same realmGet$ and realmSet$ names and types, the four config and tabs
 * accessors that model_DetailTabRealmProxy overrides.
 */
package io.realm;

import model.DetailTabConfig;
import model.DetailTabTab;

/**
 * Accessors that model_DetailTabRealmProxy implements for the config link and the tabs list.
 */
public interface model_DetailTabRealmProxyInterface {

    public DetailTabConfig realmGet$config();

    public void realmSet$config(DetailTabConfig config);

    public RealmList<DetailTabTab> realmGet$tabs();

    public void realmSet$tabs(RealmList<DetailTabTab> tabs);

}
