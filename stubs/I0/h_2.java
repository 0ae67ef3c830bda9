// Stand-in for a library internal (media seeking): maps a time to a position.
package I0;

public interface h_2 {
    long g(long timeUs);
}
