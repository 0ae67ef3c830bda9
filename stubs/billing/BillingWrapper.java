// Stand-in for a billing SDK's store wrapper (never connected here): product queries and purchase lookups.
package billing;

import callbacks.ErrorCallback;

import errors.ErrorForwarder;

import functions.Callback2;

import java.util.Set;

import purchases.Callback1;
import purchases.FetchContinuation;
import purchases.LookupHandler;
import purchases.ProductType;

public interface BillingWrapper {
    void queryProducts(ProductType type, Set ids, FetchContinuation onReceived, ErrorForwarder onError);

    void lookup(String identifier, LookupHandler onFound, Callback1 onError);
}
