// Stand-in for a purchases library internal: builds a fixed log line chosen by its kind.
package P4;

public final class w1_2 {
    public final Z4.E_2 intent;
    public final int kind;

    public w1_2(Z4.E_2 intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    public Object c() {
        return "Billing service connection retry already scheduled (" + kind + ")";
    }
}
