// Stand-in for a library internal (emoji): a metadata loader.
package V;

public interface i_2 {
    void a(l_2 callback);
}
