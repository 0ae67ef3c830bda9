// Stand-in for a library internal (messaging service): a pending intent delivery and its completion (b).
package h4;

public class J_2 {
    public final Completion b = new Completion();

    /** Completes once with a value. */
    public static final class Completion {
        public boolean done;
        public Object value;

        public void d(Object result) {
            if (!done) {
                done = true;
                value = result;
            }
        }
    }
}
