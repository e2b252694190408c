/*
 * Realm model type with an empty body, inheriting only RealmObject.
 */
package model;

import io.realm.RealmObject;

public class ShopifyProduct extends RealmObject {
}
