// Stand-in for kotlin.Result's boxing, whose JVM name (box-impl) Java cannot write.
package helpers;

public final class KotlinResult {
    private KotlinResult() {
    }

    /** Wraps a result value (or a failure made by kotlin.ResultKt.createFailure) in a kotlin.Result. */
    public static Object box(Object value) {
        try {
            return kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
