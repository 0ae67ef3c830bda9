// Stand-in for a compiler-made helper: the values of an enum unboxed to ints, numbered from 1.
package helpers;

public final class EnumValues {
    private EnumValues() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
