// Stand-in for a library internal (purchases): a manager holding the product lookup (productLookup).
package purchases;

public class ProductManager {
    public purchases.ProductDetailsLookup productLookup;
}
