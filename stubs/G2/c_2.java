// Stand-in for a library internal (datatransport): the event store.
package G2;

public interface c_2 {
}
