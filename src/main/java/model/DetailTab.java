package model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.e3_2;
import io.realm.internal.RealmObjectProxy;

public class DetailTab extends RealmObject implements e3_2 {
    private DetailTabConfig config;
    private RealmList<DetailTabTab> tabs;

    public DetailTab() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).w7();
        }
    }

    @Override
    public DetailTabConfig G() {
        return config;
    }

    @Override
    public void V5(DetailTabConfig config) {
        this.config = config;
    }

    @Override
    public RealmList<DetailTabTab> p7() {
        return tabs;
    }

    @Override
    public void O2(RealmList<DetailTabTab> tabs) {
        this.tabs = tabs;
    }
}
