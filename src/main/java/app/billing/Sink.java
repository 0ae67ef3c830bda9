package app.billing;

/**
 * Where a receiver sends what it is given.
 */
public interface Sink {
}
