/*
 * Empty Realm model class relying wholly on RealmObject.
 */
package model;

import io.realm.RealmObject;

public class ListedItem extends RealmObject {
}
