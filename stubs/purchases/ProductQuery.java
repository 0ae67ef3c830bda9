// Stand-in for a library internal (purchases): a query with its deltas sink (deltas) and callback.
package purchases;

public class ProductQuery {
    public collections.UpdateCollector deltas;
    public messaging.RemoteMessageLiveData callback;
}
