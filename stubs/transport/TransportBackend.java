// Stand-in for a library internal (datatransport): a registered transport backend.
package transport;

public interface TransportBackend {
}
