// Stand-in for Realm's model marker.
package io.realm;

public interface RealmModel {
}
