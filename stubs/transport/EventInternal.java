// Stand-in for a datatransport internal: one event (name, code, payload, times, metadata).
package transport;

import java.util.Map;

public final class EventInternal {
    public final String a;
    public final Integer b;
    public final EncodedPayload encodedPayload;
    public final long d;
    public final long e;
    public final Map f;

    public EventInternal(String transportName, Integer code, EncodedPayload payload, long eventMillis, long uptimeMillis, Map metadata) {
        this.a = transportName;
        this.b = code;
        this.encodedPayload = payload;
        this.d = eventMillis;
        this.e = uptimeMillis;
        this.f = metadata;
    }
}
