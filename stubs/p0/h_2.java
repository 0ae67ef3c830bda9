// Stand-in for a library internal (media player): a result type with one shared instance.
package p0;

public final class h_2 {
    public static final h_2 a = new h_2();
}
