/*
 * Field-less Realm object whose constructor injects the object context when the instance is a
 * RealmObjectProxy.
 */
package model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DetailTabConfig extends RealmObject {
    public DetailTabConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
