// Stand-in for a library internal (purchases SDK): the Amazon billing backend.
package amazon;

import android.content.Context;

import com.amazon.device.iap.PurchasingListener;

public abstract class AmazonBilling extends purchases.BillingBase implements PurchasingListener {
    public ListenerHost listenerHost;
    public Context context;
    public boolean listenerRegistered;

    public abstract boolean shouldStartConnection();

    public abstract void onConnectionStarted();
}
