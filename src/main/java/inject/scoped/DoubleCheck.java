/*
 * Wraps a ScopedProvider so that the first value it produces is cached and handed to every later
 * caller. The of method sets up the wrapper with the UNINITIALIZED sentinel. The get method reads
 * the volatile value and takes the lock only while the sentinel is still there; it then stores the
 * result and drops the delegate.
 */
package inject.scoped;

public final class DoubleCheck implements javax.inject.Provider {
    /**
     * This is a private identity marker, so a null result or any real result stays distinct from
     * "not yet computed".
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider delegate;
    public volatile Object value;

    public static javax.inject.Provider of(ScopedProvider scopedProvider) {
        if ((Object) scopedProvider instanceof DoubleCheck) {
            return scopedProvider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.value = UNINITIALIZED;
        doubleCheck.delegate = scopedProvider;
        return doubleCheck;
    }

    // Double-checked lazy initialization of the delegate's value.
    @Override
    public final Object get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    Object provided = this.delegate.get();
                    // Re-read after delegate.get because a reentrant call on the same thread can
                    // set value first, since the monitor is reentrant; the same object is
                    // accepted, but a different one throws.
                    Object current = this.value;
                    if (current == uninitialized || current == provided) {
                        this.value = provided;
                        // Once value is set, later calls return from the unlocked path and never
                        // touch the delegate, so it can be released.
                        this.delegate = null;
                        result = provided;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + provided + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return result;
    }
}
