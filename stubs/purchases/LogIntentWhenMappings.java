// Stand-in for a compiler-made switch map over purchases.LogIntent (ordinal to case number).
package purchases;

public final class LogIntentWhenMappings {
    public static final int[] $SwitchMap$Z4$E_2 = new int[LogIntent.values().length];

    static {
        for (LogIntent intent : LogIntent.values()) {
            $SwitchMap$Z4$E_2[intent.ordinal()] = intent.ordinal() + 1;
        }
    }
}
