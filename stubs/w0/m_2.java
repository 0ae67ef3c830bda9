// Stand-in for a library internal: a table whose results (i.c) are kept by key.
package w0;

import rtsp.KeepAliveMonitor;
import java.util.HashMap;

public class m_2 {
    public final Results i = new Results();

    public static class Results {
        public final HashMap<Integer, E_2> c = new HashMap<>();
        public final java.util.List sent = new java.util.ArrayList();

        /** Sends the message lines. */
        public void e(java.util.List lines) {
            sent.add(lines);
        }
    }

    // The RTSP session's state (used by the message handler).
    public P4.Y_2 a = new P4.Y_2();
    public Listener b;
    public String c;
    public final android.util.SparseArray f = new android.util.SparseArray();
    public final rtsp.RtspMessageSender g = new rtsp.RtspMessageSender(this);
    public android.net.Uri h;
    public rtsp.RtspAuthUserInfo j;
    public String k;
    public long l = 60000L;
    public KeepAliveMonitor m;
    public x_2.Auth n;
    public int o = -1;
    public boolean q;
    public long s;
    public Throwable error;

    public interface Listener {
        void e(long startMs, java.util.List trackTimings);
    }

    /** Records the session failure. */
    public static void a(m_2 session, Throwable error) {
        session.error = error;
    }

    /** Continues the setup after one track is set up. */
    public void e() {
    }
}
