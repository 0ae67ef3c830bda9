// Stand-in for a datatransport internal: where events go (backend name, extras, priority).
package transport;

public final class TransportContext {
    public final String a;
    public final byte[] extras;
    public final transport.Priority c;

    public TransportContext(String backendName, byte[] extras, transport.Priority priority) {
        this.a = backendName;
        this.extras = extras;
        this.c = priority;
    }
}
