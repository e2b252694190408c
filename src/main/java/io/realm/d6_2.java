/*
 * Declares an accessor contract over a record. Readers take no arguments and return a boxed
 * Integer, Boolean, String or Date, a ProductVariant reference, or a RealmList of Shipping.
 * Writers are void methods that take one new_value of those same types. The reader and writer
 * names share no visible pattern, so nothing here shows which writer changes the value that a
 * given reader returns.
 */
package io.realm;

import java.util.Date;

import model.ProductVariant;
import model.Shipping;

public interface d6_2 {

    /**
     * Returns a boxed Integer, so the result can be null, and unboxing a null directly throws a
     * NullPointerException.
     */
    public Integer A();

    public void A3(Boolean new_value);

    public String A6();

    public void Ad(Boolean new_value);

    public void B(Integer new_value);

    /**
     * The Boolean readers such as B1 are boxed too, so check for null before using the result in a
     * condition.
     */
    public Boolean B1();

    public String B8();

    public void D0(String new_value);

    public Boolean D5();

    public Boolean D7();

    public Integer Dc();

    public String E0();

    public void G6(Boolean new_value);

    public void H(String new_value);

    public void H7(String new_value);

    public Boolean Ha();

    public String I();

    public void I2(Boolean new_value);

    public void Ja(Boolean new_value);

    public String Ka();

    public String M0();

    public void N8(ProductVariant new_value);

    public void Na(String new_value);

    public Boolean P3();

    /**
     * S3 is the only reader of a single ProductVariant reference, and N8 is the only method that
     * takes one.
     */
    public ProductVariant S3();

    public void T8(String new_value);

    public void U0(String new_value);

    public String Xc();

    public void Y3(Integer new_value);

    public String Y9();

    public String Z2();

    public Boolean Z8();

    public String Zc();

    public String a();

    public void a1(String new_value);

    public Boolean a2();

    public void a6(Boolean new_value);

    public Boolean a9();

    public void b(String new_value);

    public void be(String new_value);

    public String c();

    public String c8();

    public void d(String new_value);

    /**
     * de is the only reader that returns a RealmList of Shipping, and z8 is the only method that
     * accepts that list type.
     */
    public RealmList<Shipping> de();

    public String f();

    public void g(String new_value);

    public void gd(Boolean new_value);

    public String h2();

    public void h7(String new_value);

    public void he(String new_value);

    /**
     * i and j both return Date, and k and m both take Date, so the names alone do not show which
     * setter updates which date.
     */
    public Date i();

    public void ie(Boolean new_value);

    public Date j();

    public void j2(Boolean new_value);

    public Boolean j9();

    public String jc();

    public void k(Date new_value);

    public Boolean l();

    public String l0();

    public void l4(String new_value);

    public void m(Date new_value);

    public void o(Boolean new_value);

    public void oa(String new_value);

    public void p4(String new_value);

    public String q();

    public void r(String new_value);

    public String s();

    public void s8(String new_value);

    public void t(String new_value);

    public Boolean v5();

    public String va();

    public void x1(Boolean new_value);

    public void xb(String new_value);

    public void z8(RealmList<Shipping> new_value);


}
