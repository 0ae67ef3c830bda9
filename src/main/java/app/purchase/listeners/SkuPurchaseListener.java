/*
 * Purchasing listener whose default bodies for purchase, purchase updates and user data responses
 * only reject a null argument and discard the rest. Implementers provide onProductDataResponse,
 * which has no default here, and onResult, which takes the SKU set, an operation name and success
 * and failure callbacks.
 */
package app.purchase.listeners;

import app.offers.ProductCallback;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public interface SkuPurchaseListener extends PurchasingListener {
    @Override
    default void onPurchaseResponse(PurchaseResponse response) {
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

    void onResult(Set skus, String operation, ProductCallback success, ProductCallback failure);
}
