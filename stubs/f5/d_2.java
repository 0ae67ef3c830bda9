// Stand-in for a purchases library internal: a store transaction built from a purchase.
package f5;

public final class d_2 {
    public final Object purchase;
    public final Object productType;

    public d_2(Object purchase, Object productType) {
        this.purchase = purchase;
        this.productType = productType;
    }

    public static d_2 r0(Object purchase, Object productType, Object offer, Object option, Object replacement, Object context) {
        return new d_2(purchase, productType);
    }
}
