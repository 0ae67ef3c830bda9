// Stand-in for a datatransport internal: the stored number of a priority.
package I2;

public final class a_2 {
    public static int a(v2.d_2 priority) {
        return priority.ordinal();
    }
}
