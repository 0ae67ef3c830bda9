// Stand-in for a purchases SDK internal: the step that continues once the block store is cleared.
package blockstore;

public interface PurchaseStatus {
    void proceed();
}
