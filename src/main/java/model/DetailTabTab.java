/*
 * Realm object with no fields; construction injects the proxy's object context when one applies.
 */
package model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DetailTabTab extends RealmObject {
    public DetailTabTab() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
