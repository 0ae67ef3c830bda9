// Stand-in for a library internal (datatransport): the callback told once an event is scheduled.
package x3;

public interface a_2 {
    /** Called with null once the event is scheduled, or with the failure. */
    void a(Exception error);
}
