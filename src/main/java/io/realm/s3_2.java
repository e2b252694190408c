/*
 * Declares bodiless reads and writes for string values and a RealmList of NestedItem.
 */
package io.realm;

import model.NestedItem;

public interface s3_2 {
    String C();

    void F(String value);

    String Qd();

    void f1(RealmList<NestedItem> value);

    RealmList<NestedItem> h0();

    void tb(String value);
}
