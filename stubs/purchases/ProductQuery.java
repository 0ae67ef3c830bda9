// Stand-in for a library internal (purchases): a query with its deltas sink (d) and callback (g).
package purchases;

public class ProductQuery {
    public collections.UpdateCollector d;
    public messaging.RemoteMessageLiveData g;
}
