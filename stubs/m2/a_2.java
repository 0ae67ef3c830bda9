// Stand-in for a library internal: told of an error code.
package m2;

public interface a_2 {
    void onError(int code);
}
