// Stand-in for a library internal (purchases SDK): a billing backend with its state listener.
package purchases;

public abstract class BillingBase {
    public logcore.StateListener stateListener;
}
