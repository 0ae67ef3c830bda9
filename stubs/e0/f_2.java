// Stand-in for a library internal (emoji): a load callback told of failure.
package e0;

public interface f_2 {
    void v(Throwable error);
}
