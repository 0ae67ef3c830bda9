// Stand-in for kotlin.Result's boxing, whose JVM name (box-impl) Java cannot write.
package P6;

public final class k_2 {
    private k_2() {
    }

    /** Wraps a result value (or a failure made by kotlin.ResultKt.createFailure) in a kotlin.Result. */
    public static Object a(Object value) {
        try {
            return kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
