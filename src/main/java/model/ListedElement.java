/*
 * Realm object type with an empty body, adding nothing to RealmObject.
 */
package model;

import io.realm.RealmObject;

public class ListedElement extends RealmObject {
}
