// Stand-in for a billing library internal: an error reported with loaded purchase data.
package purchase;

public class PurchaseError {
}
