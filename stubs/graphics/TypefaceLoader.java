// Stand-in for a library internal (fonts): the typeface implementation in use.
package graphics;

public final class TypefaceLoader {
    public static fontimpl.TypefaceImpl impl;

    private TypefaceLoader() {
    }
}
