// Stand-in for a library internal: a type token, subclassed to capture a generic type.
package s4;

public class a_2<T> {
}
