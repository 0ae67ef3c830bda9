// Stand-in for a purchases library internal: the store's app versions.
package purchases;

public class StoreAppVersions {
    public String q;
    public String r;
}
