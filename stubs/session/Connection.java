// Stand-in for a library internal: a connection that can be closed.
package session;

public interface Connection {
    boolean isOpen();

    void close();
}
