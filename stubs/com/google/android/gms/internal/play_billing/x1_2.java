// Stand-in for a library internal (Play Billing): a value holder read through b().
package com.google.android.gms.internal.play_billing;

public abstract class x1_2 {
    public abstract Object b();
}
