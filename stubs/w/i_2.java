// Stand-in for a library internal (futures): attaches a completer and returns a debug tag.
package w;

public interface i_2 {
    Object i(h_2 completer);
}
