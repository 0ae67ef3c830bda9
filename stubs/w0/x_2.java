// Stand-in for a library internal (RTSP): message patterns and header parsing helpers.
package w0;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class x_2 {
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String h = "\r\n";
    static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    private x_2() {
    }

    /** The method's number (see METHODS). */
    public static int a(String method) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(method)) {
                return i;
            }
        }
        throw new IllegalArgumentException(method);
    }

    /** The numbers of the methods in a "Public" header. */
    public static List b(String publicHeader) {
        List methods = new ArrayList();
        if (publicHeader != null) {
            for (String name : publicHeader.split(",\\s?")) {
                methods.add(a(name.trim()));
            }
        }
        return methods;
    }

    /** The session id and timeout (ms, 60 s by default) of a "Session" header. */
    public static rtsp.RtspSessionHeader c(String sessionHeader) throws d0.G_2 {
        String[] parts = sessionHeader.split(";\\s?timeout=");
        try {
            long timeoutMs = parts.length > 1 ? Integer.parseInt(parts[1].trim()) * 1000L : 60000L;
            return new rtsp.RtspSessionHeader(parts[0].trim(), timeoutMs);
        } catch (NumberFormatException e) {
            throw d0.G_2.b(sessionHeader, e);
        }
    }

    /** The user info of the URI, or null. */
    public static rtsp.RtspAuthUserInfo d(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        String[] parts = userInfo.split(":", 2);
        return new rtsp.RtspAuthUserInfo(parts[0], parts[1]);
    }

    /** The scheme of a "WWW-Authenticate" header: a = 2 for Digest, 1 for Basic. */
    public static Auth e(String header) throws d0.G_2 {
        if (header.startsWith("Digest")) {
            return new Auth(2, header);
        }
        if (header.startsWith("Basic")) {
            return new Auth(1, header);
        }
        throw d0.G_2.b("Invalid WWW-Authenticate header " + header, null);
    }

    /** The name of the method number. */
    public static String g(int method) {
        return METHODS[method];
    }

    public static final class Auth {
        public final int a;
        public final String header;

        public Auth(int scheme, String header) {
            this.a = scheme;
            this.header = header;
        }
    }
}
