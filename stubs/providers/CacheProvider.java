// Stand-in for a purchases SDK internal: holds the device cache.
package providers;

public class CacheProvider {
    public Object cache;
}
