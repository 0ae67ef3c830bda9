// Stand-in for a library internal: a streaming session failure.
package A0;

public class a0_2 extends Exception {
    public a0_2(String message) {
        super(message);
    }

    public a0_2(Throwable cause) {
        super(cause);
    }
}
