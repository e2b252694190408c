/*
 * Realm-persisted type with no fields; it adds nothing to RealmObject.
 */
package model;

import io.realm.RealmObject;

public class BulkRule extends RealmObject {
}
