// Stand-in for a library internal (datatransport): a function applied to a database or cursor.
package transport;

public interface StoreFunction {
    Object apply(Object obj);
}
