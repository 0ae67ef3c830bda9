// Stand-in for a store SDK internal: a session that ended with an error.
package store;

public class ErrorEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
