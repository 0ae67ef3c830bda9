// Stand-in for the Amazon Appstore IAP SDK (not served): holds the registered listener; no store answers here.
package com.amazon.device.iap;

import android.content.Context;

public final class PurchasingService {
    private static PurchasingListener listener;

    private PurchasingService() {
    }

    public static void registerListener(Context context, PurchasingListener purchasingListener) {
        listener = purchasingListener;
    }
}
