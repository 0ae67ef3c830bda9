// Stand-in for a library internal: a header builder (RTSP) that also serves as a bridge holding b, and the device brand lookup.
package q0;

import android.app.Application;
import android.os.Build;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class l_2 {
    public final LinkedHashMap<String, List> a = new LinkedHashMap<>();
    public Object b;

    public l_2() {
    }

    /** Starts the headers with user agent, session and sequence number. */
    public l_2(String userAgent, String sessionId, int cseq) {
        add("CSeq", String.valueOf(cseq));
        if (userAgent != null) {
            add("User-Agent", userAgent);
        }
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public l_2 add(String name, String value) {
        a.computeIfAbsent(rtsp.RtspHeaders.a(name.trim()), k -> new ArrayList()).add(value.trim());
        return this;
    }

    /** Adds "Name: value" header lines. */
    public l_2 u(List lines) {
        for (Object line : lines) {
            String text = (String) line;
            int colon = text.indexOf(':');
            if (colon > 0) {
                add(text.substring(0, colon), text.substring(colon + 1));
            }
        }
        return this;
    }

    /** The device brand. */
    public static String w(Application application) {
        return Build.BRAND;
    }
}
