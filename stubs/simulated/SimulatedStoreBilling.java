// Stand-in for a library internal (purchases SDK): the simulated store's billing backend.
package simulated;

public abstract class SimulatedStoreBilling extends purchases.BillingBase {
}
