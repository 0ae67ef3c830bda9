/*
 * Checks the inherited response callbacks of four listener interfaces. Each listener is
 * implemented here with empty bodies for only the methods it must supply. Each interface covers
 * some of the four IAP response types (product data, purchase, purchase updates, user data) with
 * its own methods. The tests call the remaining inherited methods: a new response object is
 * accepted, and null throws NullPointerException.
 */
package app.purchase.listeners;

import static org.junit.Assert.assertThrows;

import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.UserDataResponse;

import org.junit.Test;

public class ListenersTest {
  /**
   * Supplies launchPurchase and onPurchaseResponse; the product-data, purchase-updates and
   * user-data callbacks are inherited and tested below.
   */
  private final ProductDataListener product = new ProductDataListener() {
    public void launchPurchase(android.os.Handler h, android.app.Activity a, String sku, state.ConnectionState s, purchase.PurchaseInfo i, app.serial.json.JsonDispatchLambda l) {
    }

    public void onPurchaseResponse(PurchaseResponse response) {
    }
  };
  /**
   * Supplies onUpdate and onUserDataResponse; the product-data, purchase and purchase-updates
   * callbacks are inherited.
   */
  private final PurchaseUpdateListener update = new PurchaseUpdateListener() {
    public void onUpdate(functions.Callback2 onNewPurchase, functions.Callback2 onCanceled) {
    }

    public void onUserDataResponse(UserDataResponse response) {
    }
  };
  /**
   * Supplies onProductDataResponse and onResult; the purchase, purchase-updates and user-data
   * callbacks are inherited.
   */
  private final SkuPurchaseListener sku = new SkuPurchaseListener() {
    public void onProductDataResponse(ProductDataResponse response) {
    }

    public void onResult(java.util.Set skus, String operation, app.offers.ProductCallback success, app.offers.ProductCallback failure) {
    }
  };
  /**
   * Supplies onDataLoaded and onPurchaseUpdatesResponse; the product-data, purchase and user-data
   * callbacks are inherited.
   */
  private final UserDataListener user = new UserDataListener() {
    public void onDataLoaded(app.offers.RequestCallback callback, purchase.PurchaseError error) {
    }

    public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
    }
  };

  @Test
  public void defaultCallbacksAcceptAResponse() {
    // A freshly constructed, empty response is enough for each inherited callback to return
    // normally.
    product.onProductDataResponse(new ProductDataResponse());
    product.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse());
    product.onUserDataResponse(new UserDataResponse());
    update.onProductDataResponse(new ProductDataResponse());
    update.onPurchaseResponse(new PurchaseResponse());
    update.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse());
    sku.onPurchaseResponse(new PurchaseResponse());
    sku.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse());
    sku.onUserDataResponse(new UserDataResponse());
    user.onProductDataResponse(new ProductDataResponse());
    user.onPurchaseResponse(new PurchaseResponse());
    user.onUserDataResponse(new UserDataResponse());
  }

  @Test
  public void defaultCallbacksRejectNull() {
    // Each inherited callback throws NullPointerException for a null response, whether through an
    // explicit check or by touching the response.
    assertThrows(NullPointerException.class, () -> product.onProductDataResponse(null));
    assertThrows(NullPointerException.class, () -> product.onPurchaseUpdatesResponse(null));
    assertThrows(NullPointerException.class, () -> product.onUserDataResponse(null));
    assertThrows(NullPointerException.class, () -> update.onProductDataResponse(null));
    assertThrows(NullPointerException.class, () -> update.onPurchaseResponse(null));
    assertThrows(NullPointerException.class, () -> update.onPurchaseUpdatesResponse(null));
    assertThrows(NullPointerException.class, () -> sku.onPurchaseResponse(null));
    assertThrows(NullPointerException.class, () -> sku.onPurchaseUpdatesResponse(null));
    assertThrows(NullPointerException.class, () -> sku.onUserDataResponse(null));
    assertThrows(NullPointerException.class, () -> user.onProductDataResponse(null));
    assertThrows(NullPointerException.class, () -> user.onPurchaseResponse(null));
    assertThrows(NullPointerException.class, () -> user.onUserDataResponse(null));
  }
}
