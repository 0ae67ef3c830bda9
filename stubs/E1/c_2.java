// Stand-in for a library internal: a resource released by close().
package E1;

public interface c_2 {
    void close() throws Exception;
}
