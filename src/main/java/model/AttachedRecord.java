/*
 * A Realm object type that declares no fields of its own.
 */
package model;

import io.realm.RealmObject;

public class AttachedRecord extends RealmObject {
}
