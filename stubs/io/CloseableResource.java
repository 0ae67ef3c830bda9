// Stand-in for a library internal: a resource released by close().
package io;

public interface CloseableResource {
    void close() throws Exception;
}
