// Stand-in for the Amazon Appstore IAP SDK (not served): one ProductDataResponse; the SDK never answers here.
package com.amazon.device.iap.model;

public class ProductDataResponse {
}
