// Stand-in for a library's StringBuilder helper: appends three strings and returns the text.
package androidx.fragment.app;

public final class b_2 {
    public static String a(StringBuilder builder, String s1, String s2, String s3) {
        return builder.append(s1).append(s2).append(s3).toString();
    }
}
