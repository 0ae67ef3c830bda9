/*
 * Purchasing listener whose default bodies for product data, purchase and purchase updates
 * responses only reject a null argument and discard the rest. Implementers provide
 * onUserDataResponse, which has no default here, and onUpdate, which receives the onNewPurchase
 * and onCanceled callbacks.
 */
package app.purchase.listeners;

import functions.Callback2;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;

import kotlin.jvm.internal.Intrinsics;

public interface PurchaseUpdateListener extends PurchasingListener {
    void onUpdate(Callback2 onNewPurchase, Callback2 onCanceled);

    @Override
    default void onProductDataResponse(ProductDataResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    default void onPurchaseResponse(PurchaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    default void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
