/*
 * Purchasing listener whose default bodies for product data, purchase and user data responses only
 * reject a null argument and discard the rest. Implementers provide onPurchaseUpdatesResponse,
 * which has no default here, and onDataLoaded, which takes a request callback and a purchase
 * error.
 */
package app.purchase.listeners;

import purchase.PurchaseError;

import app.offers.RequestCallback;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.UserDataResponse;

import kotlin.jvm.internal.Intrinsics;

public interface UserDataListener extends PurchasingListener {
    void onDataLoaded(RequestCallback callback, PurchaseError error);

    @Override
    default void onProductDataResponse(ProductDataResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    default void onPurchaseResponse(PurchaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    default void onUserDataResponse(UserDataResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
