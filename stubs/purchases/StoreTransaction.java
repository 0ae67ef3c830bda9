// Stand-in for a purchases library internal: a store transaction built from a purchase.
package purchases;

public final class StoreTransaction {
    public final Object purchase;
    public final Object productType;

    public StoreTransaction(Object purchase, Object productType) {
        this.purchase = purchase;
        this.productType = productType;
    }

    public static StoreTransaction toStoreTransaction(Object purchase, Object productType, Object offer, Object option, Object replacement, Object context) {
        return new StoreTransaction(purchase, productType);
    }
}
