// Stand-in for a library's StringBuilder helper: appends four strings.
package androidx.room;

public final class a_2 {
    public static void a(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1).append(s2).append(s3).append(s4);
    }
}
