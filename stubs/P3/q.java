// Stand-in for a library internal (Firebase components): a provider set once; b holds the marker d
// until then, a the handler waiting for it.
package P3;

public class q {
    public static final b4.a_2 d = () -> null;

    public K6.I_2 a;
    public volatile b4.a_2 b = d;
}
