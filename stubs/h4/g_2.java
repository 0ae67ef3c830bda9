// Stand-in for a library internal: handles an incoming intent.
package h4;

public interface g_2 {
    void b(android.content.Intent intent);
}
