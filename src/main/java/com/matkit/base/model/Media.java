/*
 * An empty realm object type that declares no fields of its own.
 */
package com.matkit.base.model;

import io.realm.RealmObject;

public class Media extends RealmObject {
}
