/*
 * A RealmObject subclass that adds no fields or methods.
 */
package model;

import io.realm.RealmObject;

public class ChildOptions extends RealmObject {
}
