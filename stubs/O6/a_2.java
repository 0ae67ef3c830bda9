// Stand-in for a library internal (dependency injection): a provider of one value.
package O6;

public interface a_2 {
    Object get();
}
