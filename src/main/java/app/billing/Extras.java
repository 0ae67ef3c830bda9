package app.billing;

/**
 * Extra values that travel with a delivery.
 */
public interface Extras {
}
