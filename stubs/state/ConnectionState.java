// Stand-in for a billing library internal: the store connection's state handed to a purchase launch.
package state;

public class ConnectionState {
}
