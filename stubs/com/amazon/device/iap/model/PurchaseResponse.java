// Stand-in for the Amazon Appstore IAP SDK (not served): one PurchaseResponse; the SDK never answers here.
package com.amazon.device.iap.model;

public class PurchaseResponse {
}
