// Stand-in for a datatransport internal: an event as persisted (id, context, event).
package transport;

public final class PersistedEvent {
    public final long id;
    public final transport.TransportContext context;
    public final transport.EventInternal event;

    public PersistedEvent(long id, transport.TransportContext context, transport.EventInternal event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
