// Stand-in for a library internal (Play Billing's string helpers): builds messages from a prefix and values.
package com.google.android.gms.internal.play_billing;

public final class j1_2 {
    private j1_2() {
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    /** Logs a message at debug level with the level's name appended to the prefix as the tag. */
    public static void u(purchases.LogLevel level, StringBuilder prefix, purchases.Logger logger, String message) {
        prefix.append(level.name());
        logger.debug(prefix.toString(), message);
    }

    public static String j(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
