// Stand-in for a library internal (RTSP): sends keep-alive requests every interval while started (c).
package rtsp;

import w0.m_2;
import android.os.Handler;
import android.os.Looper;

public final class KeepAliveMonitor implements Runnable {
    public final Handler a = new Handler(Looper.getMainLooper());
    public final m_2 session;
    public final long interval;
    public boolean c;

    public KeepAliveMonitor(m_2 session, long interval) {
        this.session = session;
        this.interval = interval;
    }

    @Override
    public void run() {
        session.g.sendRequest(session.g.buildRequest(4, session.k, java.util.Collections.emptyMap(), session.h));
        a.postDelayed(this, interval);
    }
}
