/*
 * A RealmObjectProxy-free empty RealmObject subclass with no fields.
 */
package model;

import io.realm.RealmObject;

public class ProductMetafield extends RealmObject {
}
