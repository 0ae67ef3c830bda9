// Stand-in for a library internal (futures): completes its future with a value or an error.
package futures;

public final class Completer {
    public AbstractResolvableFuture c;

    public Completer(AbstractResolvableFuture future) {
        this.c = future;
    }

    public boolean a(Object value) {
        return c != null && c.k(value);
    }

    public boolean b(Throwable error) {
        return c != null && c.l(error);
    }
}
