package app.offers;

/**
 * Receives the outcome of a purchase-data request.
 */
public interface RequestCallback {
}
