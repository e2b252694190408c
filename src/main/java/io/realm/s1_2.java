/*
 * Declares, without bodies, read and write methods over strings, numbers, flags, objects from the
 * model package and RealmList collections, leaving all storage to the class that implements it.
 * Each read takes no argument and each write takes one argument and returns void, so the interface
 * fixes no call order and holds no state of its own.
 */
package io.realm;

import model.ChildData;
import model.ChildDetails;
import model.ChildInfo;
import model.ChildOptions;
import model.ChildProperties;
import model.ChildRecord;
import model.ChildSettings;
import model.ListedElement;
import model.ListedEntry;
import model.ListedItem;

public interface s1_2 {
    void A1(String value);

    void B5(boolean value);

    void C1(RealmList<String> value);

    void C5(RealmList<ListedItem> value);

    /**
     * Returns a primitive boolean, so unlike Boolean reads such as E5 it can never yield null.
     */
    boolean C6();

    void Cc(ChildRecord value);

    /**
     * This boxed Long result may be null, while Jd returns a primitive long that cannot.
     */
    Long D1();

    /**
     * A boxed Boolean allows three outcomes: true, false or null.
     */
    Boolean E5();

    void E7(String value);

    Boolean E8();

    String Ea();

    Boolean F8();

    void F9(String value);

    Boolean G3();

    void Hc(RealmList<ListedEntry> value);

    void J3(Boolean value);

    long Jd();

    void K6(Boolean value);

    ChildDetails K8();

    ChildInfo L4();

    Boolean L5();

    Boolean L8();

    void M4(String value);

    ChildSettings M5();

    void N6(ChildData value);

    String N7();

    Boolean Nb();

    String O0();

    /**
     * Takes a boxed Integer, so null is an accepted argument at the type level.
     */
    void O4(Integer value);

    void Ob(ChildInfo value);

    Boolean Q6();

    void Ra(ChildDetails value);

    void S7(Boolean value);

    String S8();

    /**
     * Yields a RealmList of ListedItem, the same element type that C5 accepts.
     */
    RealmList<ListedItem> S9();

    void T4(Boolean value);

    String T7();

    String T9();

    void Td(long value);

    Boolean U3();

    void U7(String value);

    void Uc(Boolean value);

    Boolean V6();

    /**
     * Takes a primitive boolean, so passing a null Boolean variable here throws a
     * NullPointerException during auto-unboxing at the call site.
     */
    void V8(boolean value);

    Boolean Y6();

    String Yc();

    void Z1(Boolean value);

    void a5(Boolean value);

    void a8(String value);

    RealmList<ListedEntry> ac();

    void b9(Boolean value);

    Boolean ba();

    String bb();

    String c7();

    void c9(boolean value);

    void ca(Boolean value);

    Boolean cd();

    void d4(String value);

    ChildProperties d7();

    RealmList<ListedElement> ea();

    Integer fb();

    void fd(Boolean value);

    boolean g9();

    void i2(String value);

    void i5(boolean value);

    void i8(Boolean value);

    Integer j6();

    void j7(String value);

    void jb(Integer value);

    Integer k9();

    void l6(ChildOptions value);

    Boolean m7();

    Boolean n7();

    ChildRecord n8();

    Boolean nc();

    boolean o6();

    String pa();

    String q();

    void q4(Boolean value);

    String q8();

    void qa(ChildSettings value);

    void r(String value);

    void r0(String value);

    void r4(Long value);

    void r5(Boolean value);

    void rb(Boolean value);

    String s4();

    void sc(RealmList<ListedElement> value);

    void sd(ChildProperties value);

    Boolean t2();

    void t4(Boolean value);

    Boolean td();

    Boolean u4();

    RealmList<String> ue();

    void v8(String value);

    void w6(Boolean value);

    void wa(Integer value);

    boolean x3();

    void x4(String value);

    void x5(Boolean value);

    void xa(Boolean value);

    void xd(Boolean value);

    ChildOptions y2();

    Boolean y5();

    ChildData y7();

    void zb(Boolean value);
}
