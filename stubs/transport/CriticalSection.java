// Stand-in for a library internal (datatransport): a unit of work run inside a critical section.
package transport;

public interface CriticalSection {
    Object d();
}
