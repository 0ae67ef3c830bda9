// Stand-in for a library internal (futures): completes its future with a value or an error.
package futures;

public final class Completer {
    public AbstractResolvableFuture future;

    public Completer(AbstractResolvableFuture future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future != null && future.k(value);
    }

    public boolean setException(Throwable error) {
        return future != null && future.l(error);
    }
}
