// Stand-in for a library internal (RTSP): parses a session description (the lines of the body).
package rtsp;

public final class SessionDescriptionParser {
    private SessionDescriptionParser() {
    }

    public static Object parse(String body) {
        return body.split("\r?\n");
    }
}
