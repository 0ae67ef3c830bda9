// Stand-in for a library internal: a task wrapper holding its future (b).
package j4;

public class c_2 {
    public Object b;
    private static c_2 instance;

    /** The shared instance. */
    public static synchronized c_2 i() {
        if (instance == null) instance = new c_2();
        return instance;
    }

    /** Keeps the latest message. */
    public void q(Object message) {
        b = message;
    }
}
