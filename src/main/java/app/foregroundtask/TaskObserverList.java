/*
 * Fans task lifecycle events out over a list of nested observer lists. Each notification calls the
 * same method on every child in index order, and StartOrigin is passed through unchanged.
 */
package app.foregroundtask;

import origin.StartOrigin;

import java.util.ArrayList;

public final class TaskObserverList {
    /**
     * Must be set before any notify call: a null list throws NullPointerException, and an empty
     * list makes each call do nothing.
     */
    public ArrayList children;

    public final void notifyCreated() {
        // The size is read once before the loop, so children appended during a notification are
        // not reached in that pass.
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ((TaskObserverList) children.get(i)).notifyCreated();
        }
    }

    public final void notifyResumed() {
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ((TaskObserverList) children.get(i)).notifyResumed();
        }
    }

    public final void notifyPaused() {
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ((TaskObserverList) children.get(i)).notifyPaused();
        }
    }

    public final void notifyRepeat() {
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ((TaskObserverList) children.get(i)).notifyRepeat();
        }
    }

    public final void notifyStarted(StartOrigin startOrigin) {
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ((TaskObserverList) children.get(i)).notifyStarted(startOrigin);
        }
    }
}
