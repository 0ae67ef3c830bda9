// Stand-in for a library internal (Firebase): completes a pending call with a value (b) or an error (a).
package l3;

public interface i_2 {
    void b(Object value);

    void a(Exception error);
}
