/*
 * Realm model class with an empty body beyond RealmObject.
 */
package model;

import io.realm.RealmObject;

public class ProductOption extends RealmObject {
}
