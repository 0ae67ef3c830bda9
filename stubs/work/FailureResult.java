// Stand-in for a library internal (WorkManager's operation state): failure with its cause.
package work;

public final class FailureResult {
    public final Throwable throwable;

    public FailureResult(Throwable throwable) {
        this.throwable = throwable;
    }
}
