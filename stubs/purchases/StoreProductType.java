// Stand-in for a purchases library internal: a product type known by its store name.
package purchases;

public final class StoreProductType {
    public final String name;

    public StoreProductType(String name) {
        this.name = name;
    }

    public static StoreProductType fromStoreName(String name) {
        return new StoreProductType(name);
    }
}
