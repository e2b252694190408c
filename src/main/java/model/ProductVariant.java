/*
 * Realm object class declaring nothing beyond RealmObject itself.
 */
package model;

import io.realm.RealmObject;

public class ProductVariant extends RealmObject {
}
