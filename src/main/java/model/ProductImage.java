/*
 * Realm object type with no declared fields or methods.
 */
package model;

import io.realm.RealmObject;

public class ProductImage extends RealmObject {
}
