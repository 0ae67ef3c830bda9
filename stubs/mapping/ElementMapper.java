// Stand-in for a library internal: maps each element of a sequence to its string form.
package mapping;

import kotlin.jvm.functions.Function1;

public final class ElementMapper implements Function1<Object, Object> {
    public static final ElementMapper INSTANCE = new ElementMapper();

    @Override
    public Object invoke(Object element) {
        return String.valueOf(element);
    }
}
