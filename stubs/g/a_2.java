// Stand-in for a library internal (purchases): describes a billing result.
package g;

public final class a_2 {
    private a_2() {
    }

    public static String G(k2.f_2 result) {
        return "DebugMessage: " + result.c + ". ErrorCode: " + result.a + ".";
    }
}
