// Stand-in for the Amazon Appstore IAP SDK (not served): one PurchaseUpdatesResponse; the SDK never answers here.
package com.amazon.device.iap.model;

public class PurchaseUpdatesResponse {
}
