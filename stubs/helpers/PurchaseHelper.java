// Stand-in for a billing SDK internal: looks up purchases through its billing wrapper.
package helpers;

public class PurchaseHelper {
    public Object billing;
}
