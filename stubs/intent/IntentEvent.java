// Stand-in for the foreground-task library's service intent record: the action the service was started with.
package intent;

public final class IntentEvent {
    public final String action;

    public IntentEvent(String action) {
        this.action = action;
    }
}
