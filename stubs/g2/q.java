// Stand-in for a library internal (work): a stored work spec (id a, generation t).
package g2;

public class q {
    public final String a;
    public int t;

    public q(String id) {
        this.a = id;
    }
}
