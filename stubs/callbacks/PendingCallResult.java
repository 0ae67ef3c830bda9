// Stand-in for a library internal (Firebase): completes a pending call with a value (b) or an error (a).
package callbacks;

public interface PendingCallResult {
    void b(Object value);

    void a(Exception error);
}
