// Stand-in for a library internal: a value built on first use, UNINITIALIZED_VALUE until then.
package store;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public class LazyConnection {
    public Object currentValue = UNINITIALIZED_VALUE.INSTANCE;
    public final Function0 initializer;

    public LazyConnection(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (currentValue == UNINITIALIZED_VALUE.INSTANCE) {
            currentValue = initializer.invoke();
        }
        return currentValue;
    }
}
