// Stand-in for a library internal: a continuation resumed with a value.
package callbacks;

public interface ResumeCallback {
    void b(Object value);
}
