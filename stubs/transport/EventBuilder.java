// Stand-in for a datatransport internal: builds one event.
package transport;

import java.util.Map;

public final class EventBuilder {
    public String a;
    public Integer b;
    public transport.EncodedPayload encodedPayload;
    public long d;
    public long e_3;
    public Map f;

    public transport.EventInternal l() {
        return new transport.EventInternal(a, b, encodedPayload, d, e_3, f);
    }
}
