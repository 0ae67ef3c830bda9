// Stand-in for a library internal: tests a view.
package g0;

public interface j {
    boolean c(android.view.View view);
}
