// Stand-in for a library internal: tests a view.
package rendering;

public interface ViewPredicate {
    boolean c(android.view.View view);
}
