// Stand-in for a purchases library internal: builds a fixed log line chosen by kind.
package w5;

public final class a_2 {
    public final Z4.E_2 intent;
    public final int kind;

    public a_2(Z4.E_2 intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    public Object c() {
        return "No purchases found";
    }
}
