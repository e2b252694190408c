/*
 * Realm model class with an empty body, inheriting only RealmObject.
 */
package model;

import io.realm.RealmObject;

public class ChildProperties extends RealmObject {
}
