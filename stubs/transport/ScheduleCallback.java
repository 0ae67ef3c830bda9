// Stand-in for a library internal (datatransport): the callback told once an event is scheduled.
package transport;

public interface ScheduleCallback {
    /** Called with null once the event is scheduled, or with the failure. */
    void onSchedule(Exception error);
}
