/*
 * A RealmObject subclass with no fields or methods declared.
 */
package model;

import io.realm.RealmObject;

public class Shipping extends RealmObject {
}
