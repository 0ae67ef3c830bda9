// Stand-in for a library internal: holds a connection.
package session;

public class ConnectionHolder {
    public Connection connection;
}
