// Stand-in for a library internal (datatransport): a function applied to a database or cursor.
package F2;

public interface f_2 {
    Object apply(Object obj);
}
