// Stand-in for a library internal (RTSP): a message with status (b), headers (c) and body or owner (d); as sender, it builds and sends requests.
package rtsp;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RtspMessageSender {
    public int b;
    public Object c;
    public Object d;
    public final List sent = new ArrayList();

    public RtspMessageSender(Object owner) {
        this.d = owner;
    }

    public RtspMessageSender(int status, Object headers, Object body) {
        this.b = status;
        this.c = headers;
        this.d = body;
    }

    /** Builds a request of the method with session id, extra headers and URI. */
    public Object buildRequest(int method, String sessionId, Map headers, Uri uri) {
        return new Object[]{method, sessionId, headers, uri, b++};
    }

    /** Sends the request. */
    public void sendRequest(Object request) {
        sent.add(request);
    }

    /** Sends the last request again. */
    public void j() {
        if (!sent.isEmpty()) {
            sent.add(sent.get(sent.size() - 1));
        }
    }
}
