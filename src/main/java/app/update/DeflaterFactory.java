/*
 * Builds a DeflaterHolder from a boxed compression level and nowrap flag, and throws Kotlin's
 * null-parameter exception if either is null.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.BiFunction;

import patch.DeflaterHolder;

public final class DeflaterFactory implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Integer level = (Integer) obj;
        Boolean nowrap = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(nowrap, "nowrap");
        return new DeflaterHolder(level, nowrap);
    }
}
