// Stand-in for a library internal (Play Billing's string helpers): builds messages from a prefix and values.
package com.google.android.gms.internal.play_billing;

public final class j1_2 {
    private j1_2() {
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }
}
