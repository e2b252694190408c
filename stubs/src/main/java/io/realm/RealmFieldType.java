// Stand-in for Realm's column types, those the proxies name.
package io.realm;

public enum RealmFieldType {
    STRING, OBJECT, LIST
}
