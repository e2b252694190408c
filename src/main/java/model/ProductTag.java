/*
 * Empty Realm object type storing no fields of its own.
 */
package model;

import io.realm.RealmObject;

public class ProductTag extends RealmObject {
}
