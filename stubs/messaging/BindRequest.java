// Stand-in for a library internal (messaging service): a pending intent delivery and its completion.
package messaging;

public class BindRequest {
    public final Completion completion = new Completion();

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
