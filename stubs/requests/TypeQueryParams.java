// Stand-in for a purchases SDK internal: a purchases-by-type query's product type.
package requests;

public class TypeQueryParams {
    public String productType;
}
