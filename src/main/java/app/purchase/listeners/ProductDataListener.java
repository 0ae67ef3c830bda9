/*
 * Purchasing listener whose default bodies for product data, purchase updates and user data
 * responses only reject a null response and otherwise ignore it. An implementer therefore supplies
 * onPurchaseResponse, which has no default here, and launchPurchase, which takes a handler, an
 * activity, a SKU, a connection state, purchase info and a dispatch lambda.
 */
package app.purchase.listeners;

import state.ConnectionState;

import purchase.PurchaseInfo;

import android.app.Activity;
import android.os.Handler;

import app.serial.json.JsonDispatchLambda;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.UserDataResponse;

import kotlin.jvm.internal.Intrinsics;

public interface ProductDataListener extends PurchasingListener {
    void launchPurchase(Handler mainHandler, Activity activity, String sku, ConnectionState iapState, PurchaseInfo info, JsonDispatchLambda invoke);

    @Override
    default void onProductDataResponse(ProductDataResponse response) {
        // checkNotNullParameter throws for a null response; a non-null one is dropped.
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    default void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    default void onUserDataResponse(UserDataResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
