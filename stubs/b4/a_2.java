// Stand-in for a library internal (Firebase components): provides one value.
package b4;

public interface a_2 {
    Object get();
}
