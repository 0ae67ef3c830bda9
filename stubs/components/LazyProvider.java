// Stand-in for a component library internal: computes its delegate's value once, on first get.
package components;

import inject.Value;

public final class LazyProvider implements Value {
    private static final Object UNSET = new Object();
    private volatile Value delegate;
    private volatile Object value = UNSET;

    public LazyProvider(Value delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    value = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
