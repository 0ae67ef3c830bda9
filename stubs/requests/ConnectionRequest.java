// Stand-in for a purchases SDK internal: a request that waits for the billing connection.
package requests;

public class ConnectionRequest extends BillingRequest {
}
