// Stand-in for a library internal (data transport): the clock.
package transport;

public interface Environment {
    long now();
}
