/*
 * Marker type for the providers that DoubleCheck.of wraps and caches.
 */
package inject.scoped;

public interface ScopedProvider extends javax.inject.Provider {
}
