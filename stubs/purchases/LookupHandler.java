// Stand-in for a billing SDK internal: hands a found purchase to the waiting callback.
package purchases;

import functions.Callback2;

import helpers.PurchaseHelper;

public final class LookupHandler implements Callback2 {
    public final PurchaseHelper helper;
    public final Callback2 callback;
    public final String identifier;
    public final boolean flag;

    public LookupHandler(PurchaseHelper helper, Callback2 callback, String identifier, boolean flag) {
        this.helper = helper;
        this.callback = callback;
        this.identifier = identifier;
        this.flag = flag;
    }

    @Override
    public Object handle(Object purchase) {
        return callback.handle(purchase);
    }
}
