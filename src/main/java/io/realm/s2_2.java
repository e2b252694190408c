/*
 * Declares bodiless read and write methods for strings, dates, a flag and an AttachedRecord
 * reference, with storage left to implementers.
 */
package io.realm;

import java.util.Date;

import model.AttachedRecord;

public interface s2_2 {
    void Gc(String value);

    void I0(AttachedRecord value);

    void J6(String value);

    String M3();

    void Od(String value);

    void P5(String value);

    String Q0();

    void X6(String value);

    String a();

    void b(String value);

    String c();

    void d(String value);

    void e1(String value);

    String f7();

    String h5();

    String h9();

    Date i();

    Date j();

    /**
     * Accepts a Date argument, as does m.
     */
    void k(Date value);

    /**
     * This is a boxed Boolean, so callers must handle a null result before unboxing.
     */
    Boolean l();

    void m(Date value);

    String m5();

    String ma();

    void o(Boolean value);

    AttachedRecord o0();

    void o1(String value);

    String o9();

    String p6();

    String q();

    void r(String value);

    void s3(String value);

    String t1();

    void wc(String value);

    void y8(String value);
}
