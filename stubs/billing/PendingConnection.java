// Stand-in for a purchases library internal: a pending billing connection.
package billing;

public class PendingConnection {
    /** Closes the connection. */
    public void b() {
    }
}
