/*
 * Declares accessors for a larger record. Its values are Strings, Doubles, an Integer, Dates and
 * both primitive and boxed booleans, plus a single ShopifyProduct reference. It also holds
 * RealmList collections of ProductImage, ProductVariant, ProductCollection, ProductOption,
 * ProductTag, ProductMetafield, BulkRule, Media and String. Readers take no arguments, and writers
 * are void methods taking one new_value. Several list element types have more than one reader or
 * writer, so the signatures alone do not show whether those methods address the same list.
 */
package io.realm;

import com.matkit.base.model.Media;

import java.util.Date;

import model.BulkRule;
import model.ProductCollection;
import model.ProductImage;
import model.ProductMetafield;
import model.ProductOption;
import model.ProductTag;
import model.ProductVariant;
import model.ShopifyProduct;

public interface e4_2 {

    public void A2(String new_value);

    public void C0(RealmList<ProductImage> new_value);

    /**
     * Primitive boolean setters such as C2 cannot receive null, unlike the boxed Boolean setters
     * X9, Yb and o.
     */
    public void C2(boolean new_value);

    public void Dd(Integer new_value);

    public String E1();

    public void Fb(Double new_value);

    public String H8();

    public void I0(ShopifyProduct new_value);

    /**
     * The Double results from J2 and ka are boxed and may be null, so unbox them only after a null
     * check.
     */
    public Double J2();

    public String K();

    public void K1(String new_value);

    public String K5();

    public void M(String new_value);

    /**
     * M6 and nb both return RealmList<BulkRule>, and Z6 and i9 both accept one, so callers must
     * choose the method deliberately rather than treat them as interchangeable.
     */
    public RealmList<BulkRule> M6();

    public void Mb(String new_value);

    public void N(String new_value);

    public void Nc(String new_value);

    public String O();

    public void Oa(String new_value);

    public void P(RealmList<ProductVariant> new_value);

    public void P0(String new_value);

    public boolean Pb();

    public Boolean Pc();

    public void Q(RealmList<String> new_value);

    public void R6(RealmList<Media> new_value);

    /**
     * T and u3 both return RealmList<String>, and Q and fc both take one, which is the same
     * ambiguity as for the BulkRule lists.
     */
    public RealmList<String> T();

    public void U(boolean new_value);

    public String U2();

    public void U4(String new_value);

    public void Ub(RealmList<ProductCollection> new_value);

    public void V3(String new_value);

    public void W4(String new_value);

    public String Wb();

    public String Wd();

    public boolean X();

    public void X9(Boolean new_value);

    /**
     * Y and v0 both return RealmList<ProductVariant>, and P and j0 both accept one.
     */
    public RealmList<ProductVariant> Y();

    public void Y8(String new_value);

    public void Yb(Boolean new_value);

    public String Z4();

    public void Z6(RealmList<BulkRule> new_value);

    public String a();

    public void a3(boolean new_value);

    public void a4(String new_value);

    public void b(String new_value);

    public void b2(String new_value);

    public String b5();

    public String b7();

    public String c0();

    public void c1(String new_value);

    public boolean d9();

    public Boolean db();

    public void e(String new_value);

    public void e7(String new_value);

    public boolean f9();

    public void fc(RealmList<String> new_value);

    public String h();

    /**
     * i and j both return Date, while k and m both take Date, so the pairing between readers and
     * writers is not visible from the types.
     */
    public Date i();

    public void i9(RealmList<BulkRule> new_value);

    public Date j();

    public void j0(RealmList<ProductVariant> new_value);

    public String ja();

    public void k(Date new_value);

    public String k0();

    public void k4(String new_value);

    public void k7(String new_value);

    public Double ka();

    public Boolean l();

    public void l1(RealmList<ProductTag> new_value);

    public void lb(Double new_value);

    public void m(Date new_value);

    public void m1(RealmList<ProductOption> new_value);

    public RealmList<ProductCollection> m4();

    public String mb();

    public String n();

    public RealmList<Media> na();

    public RealmList<BulkRule> nb();

    public String ne();

    public void o(Boolean new_value);

    /**
     * o0 is the only reader of the single ShopifyProduct reference, and I0 is the only method
     * taking one.
     */
    public ShopifyProduct o0();

    public void p(String new_value);

    public RealmList<ProductOption> p0();

    public RealmList<ProductImage> p1();

    public String p3();

    public String s();

    public RealmList<ProductMetafield> s5();

    public void t(String new_value);

    public String u0();

    public RealmList<String> u3();

    public void ua(RealmList<ProductMetafield> new_value);

    public RealmList<ProductVariant> v0();

    public RealmList<ProductTag> y0();

    /**
     * yd returns a boxed Integer that may be null, and Dd is the only method here that takes an
     * Integer.
     */
    public Integer yd();

    public String z0();

    public void z2(String new_value);

    public void zd(boolean new_value);


}
