// Stand-in for a library internal (Play Billing's hash helper): the hash code of an int.
package com.google.android.gms.internal.play_billing;

public final class o0_2 {
    private o0_2() {
    }

    public static int n0(int value) {
        return Integer.hashCode(value);
    }
}
