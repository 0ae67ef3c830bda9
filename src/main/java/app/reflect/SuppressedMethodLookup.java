/*
 * Holds a reflective handle to Throwable's public addSuppressed(Throwable), found once when the
 * class initializes. The scan stops at the first method with that name and a single Throwable
 * parameter. If none matches, addSuppressedMethod stays null, so callers must check it before
 * invoking.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

// Looks up Throwable.addSuppressed(Throwable) through reflection.
public abstract class SuppressedMethodLookup {
    public static final Method addSuppressedMethod;

    static {
        // getMethods lists public methods, inherited ones included, in no fixed order, which is
        // why both name and parameters are checked below.
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        Method method = null;
        while (true) {
            if (i >= length) {
                break;
            }
            Method candidate = methods[i];
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Requiring exactly one Throwable parameter rules out any other method sharing the
                // name.
                if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        for (Method other : methods) {
            if (Intrinsics.areEqual(other.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
