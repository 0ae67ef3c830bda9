// Stand-in for a billing SDK's store client (never connected here).
package client;

public interface StoreClient {
    ResponseInfo checkFeature(String feature);

    void endConnection();
}
