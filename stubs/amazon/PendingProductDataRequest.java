// Stand-in for a library internal (purchases SDK, Amazon): a pending product-data request with its SKUs
// (a) and error callback (d).
package amazon;

public class PendingProductDataRequest {
    public Object a;
    public callbacks.ValueCallback d;
}
