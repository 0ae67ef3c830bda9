// Stand-in for a store SDK internal: an open connection, released by close().
package store;

public interface Resource {
    void close();
}
