// Stand-in for Google Play Billing (not served): one purchase, known by its original JSON.
package com.android.billingclient.api;

public class Purchase {
    public final String originalJson;

    public Purchase(String originalJson) {
        this.originalJson = originalJson;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
