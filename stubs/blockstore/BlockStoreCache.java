// Stand-in for a library internal (block store): clears its cached user id.
package blockstore;

public class BlockStoreCache {
    public String cachedUserId;

    public void clearCachedUserId() {
        cachedUserId = null;
    }
}
