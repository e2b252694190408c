/*
 * Realm object class declaring nothing beyond what RealmObject provides.
 */
package model;

import io.realm.RealmObject;

public class ChildSettings extends RealmObject {
}
