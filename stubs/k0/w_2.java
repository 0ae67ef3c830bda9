// Stand-in for a library internal (media player): a listener bound to its player (a).
package k0;

public class w_2 {
    public B_2 a;
}
