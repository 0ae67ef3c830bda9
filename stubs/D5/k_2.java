// Stand-in for a library internal: a callback run with no value.
package D5;

public interface k_2 {
    void a();
}
