package app.offers;

/**
 * Receives the outcome of a product lookup (the success or the failure side).
 */
public interface ProductCallback {
}
