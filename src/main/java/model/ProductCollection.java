/*
 * Empty Realm model class; it only extends RealmObject.
 */
package model;

import io.realm.RealmObject;

public class ProductCollection extends RealmObject {
}
