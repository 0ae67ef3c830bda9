// Stand-in for the Amazon IAP SDK: identifies one request.
package com.amazon.device.iap.model;

public final class RequestId {
}
