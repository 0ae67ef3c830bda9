// Stand-in for a billing SDK internal: receives a second product query and hands the merged products on.
package purchases;

import fetch.ProductFetcher;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FetchContinuation implements ProductsCallback {
    public final ProductFetcher fetcher;
    public final LinkedHashMap found;
    public final ProductsCallback callback;
    public final int kind;

    public FetchContinuation(ProductFetcher fetcher, LinkedHashMap found, ProductsCallback callback, int kind) {
        this.fetcher = fetcher;
        this.found = found;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onReceived(Map products) {
        LinkedHashMap merged = new LinkedHashMap(found);
        merged.putAll(products);
        callback.onReceived(merged);
    }
}
