// Stand-in for a library internal: a task wrapper holding its future (b).
package messaging;

public class RemoteMessageLiveData {
    public Object b;
    private static RemoteMessageLiveData instance;

    /** The shared instance. */
    public static synchronized RemoteMessageLiveData getInstance() {
        if (instance == null) instance = new RemoteMessageLiveData();
        return instance;
    }

    /** Keeps the latest message. */
    public void postMessage(Object message) {
        b = message;
    }
}
