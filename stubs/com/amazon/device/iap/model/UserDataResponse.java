// Stand-in for the Amazon Appstore IAP SDK (not served): one UserDataResponse; the SDK never answers here.
package com.amazon.device.iap.model;

public class UserDataResponse {
}
