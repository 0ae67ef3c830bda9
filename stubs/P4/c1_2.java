// Stand-in for a purchases library internal: a pending billing connection.
package P4;

public class c1_2 {
    /** Closes the connection. */
    public void b() {
    }
}
