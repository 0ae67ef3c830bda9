// Stand-in for a library internal: a type token, subclassed to capture a generic type.
package serialization;

public class TypeToken<T> {
}
