// Stand-in for a library internal: a callback that receives one result.
package O5;

public interface e {
    void b(Object result);
}
