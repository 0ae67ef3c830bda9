// Stand-in for a billing library internal: what a purchase launch is about.
package purchase;

public class PurchaseInfo {
}
