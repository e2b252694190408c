/*
 * A RealmObject subclass that declares no fields or methods.
 */
package model;

import io.realm.RealmObject;

public class ListedEntry extends RealmObject {
}
