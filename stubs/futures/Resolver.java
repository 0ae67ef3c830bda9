// Stand-in for a library internal (futures): attaches a completer and returns a debug tag.
package futures;

public interface Resolver {
    Object i(Completer completer);
}
