// Stand-in for a library internal (purchases SDK): a purchases error with its code and message.
package purchases;

public class PurchasesError {
    public final PurchasesErrorCode a;
    public final String b;

    public PurchasesError(PurchasesErrorCode code, String message) {
        this.a = code;
        this.b = message;
    }
}
