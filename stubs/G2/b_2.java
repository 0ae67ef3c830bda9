// Stand-in for a library internal (datatransport): a unit of work run inside a critical section.
package G2;

public interface b_2 {
    Object d();
}
