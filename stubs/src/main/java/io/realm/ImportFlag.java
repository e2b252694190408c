// Stand-in for Realm's import flags; the in-memory tables take none.
package io.realm;

/**
 * Realm's own enum has CHECK_SAME_VALUES_BEFORE_SET; this one is empty.
 */
public enum ImportFlag {
}
