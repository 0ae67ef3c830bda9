// Stand-in for a library internal (purchases SDK): a purchases error with its code and message.
package P4;

public class R0_2 {
    public final S0_2 a;
    public final String b;

    public R0_2(S0_2 code, String message) {
        this.a = code;
        this.b = message;
    }
}
