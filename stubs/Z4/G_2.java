// Stand-in for a compiler-made switch map over Z4.E_2 (ordinal to case number).
package Z4;

public final class G_2 {
    public static final int[] $SwitchMap$Z4$E_2 = new int[E_2.values().length];

    static {
        for (E_2 intent : E_2.values()) {
            $SwitchMap$Z4$E_2[intent.ordinal()] = intent.ordinal() + 1;
        }
    }
}
