// Stand-in for a library internal (datatransport): the event store.
package transport;

public interface EventStore {
}
