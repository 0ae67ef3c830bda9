// Stand-in for a library internal: an action run once, then cleared.
package actions;

public class PendingAction {
    public Runnable action;
}
