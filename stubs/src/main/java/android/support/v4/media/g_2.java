// Stand-in for a library's StringBuilder helper: a builder holding a + b.
package android.support.v4.media;

public final class g_2 {
    public static StringBuilder a(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
