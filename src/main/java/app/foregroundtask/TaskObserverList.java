package app.foregroundtask;

import origin.StartOrigin;

import java.util.ArrayList;

/**
 * Composite observer. Each notify forwards the same event to every child in list order. Children
 * may themselves be lists, so events recurse. The children list must be non-null.
 */
public final class TaskObserverList {
    public ArrayList children;

    public final void notifyCreated() {
        ArrayList arrayList = this.children;
        // The size is read once. A child added during a pass is not visited. A child removed
        // during a pass can skip an element or make get throw.
        int size = arrayList.size();
        int i5 = 0;
        while (i5 < size) {
            Object obj = arrayList.get(i5);
            i5++;
            ((TaskObserverList) obj).notifyCreated();
        }
    }

    public final void notifyResumed() {
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        int i5 = 0;
        while (i5 < size) {
            Object obj = arrayList.get(i5);
            i5++;
            ((TaskObserverList) obj).notifyResumed();
        }
    }

    public final void notifyPaused() {
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        int i5 = 0;
        while (i5 < size) {
            Object obj = arrayList.get(i5);
            i5++;
            ((TaskObserverList) obj).notifyPaused();
        }
    }

    public final void notifyRepeat() {
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        int i5 = 0;
        while (i5 < size) {
            Object obj = arrayList.get(i5);
            i5++;
            ((TaskObserverList) obj).notifyRepeat();
        }
    }

    /**
     * The origin reaches every child unchanged.
     */
    public final void notifyStarted(StartOrigin startOrigin) {
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        int i5 = 0;
        while (i5 < size) {
            Object obj = arrayList.get(i5);
            i5++;
            ((TaskObserverList) obj).notifyStarted(startOrigin);
        }
    }
}
