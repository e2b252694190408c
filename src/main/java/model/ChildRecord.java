/*
 * Empty Realm object type; it stores no fields of its own.
 */
package model;

import io.realm.RealmObject;

public class ChildRecord extends RealmObject {
}
