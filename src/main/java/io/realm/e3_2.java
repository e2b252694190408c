package io.realm;

import model.DetailTabConfig;
import model.DetailTabTab;

/**
 * Accessors that d3_2 implements for the config link and the tabs list.
 */
public interface e3_2 {

    public DetailTabConfig G();

    public void V5(DetailTabConfig config);

    public RealmList<DetailTabTab> p7();

    public void O2(RealmList<DetailTabTab> tabs);

}
