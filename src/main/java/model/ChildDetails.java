/*
 * Empty Realm model class; all its behavior comes from RealmObject.
 */
package model;

import io.realm.RealmObject;

public class ChildDetails extends RealmObject {
}
