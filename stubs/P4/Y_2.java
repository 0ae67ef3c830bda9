// Stand-in for a library internal (purchases SDK): the SDK's logger, under its short method names.
package P4;

public class Y_2 extends purchases.Logger {
    public void j(String tag, String message) {
        debug(tag, message);
    }

    public void n(String tag, String message) {
        info(tag, message);
    }

    public void a(String tag, String message) {
        warn(tag, message);
    }

    public void f(String message, Throwable error) {
        error(message, error);
    }
}
