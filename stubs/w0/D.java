// Stand-in for a library internal (RTSP): parses a session description (the lines of the body).
package w0;

public final class D {
    private D() {
    }

    public static Object a(String body) {
        return body.split("\r?\n");
    }
}
