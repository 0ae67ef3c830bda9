// Stand-in for a billing SDK internal: fetches products through its billing wrapper.
package fetch;

public class ProductFetcher {
    public Object billing;
}
