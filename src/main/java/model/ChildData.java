/*
 * Realm object type declaring no fields, only extending RealmObject.
 */
package model;

import io.realm.RealmObject;

public class ChildData extends RealmObject {
}
