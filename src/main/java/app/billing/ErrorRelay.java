package app.billing;

/** Holds the callback (a one-argument function) that an error is passed on to. */
public class ErrorRelay {
    public final Object callback;

    public ErrorRelay(Object callback) {
        this.callback = callback;
    }
}
