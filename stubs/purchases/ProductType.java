// Stand-in for a billing SDK internal: the store's product types.
package purchases;

public enum ProductType {
    SUBS,
    INAPP
}
