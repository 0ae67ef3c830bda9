// Stand-in for a library internal (purchases): product details keyed by id (a).
package purchases;

public class ProductDetails {
    public String a;
}
