// Stand-in for a billing SDK internal: a store feature and its key.
package models;

public interface FeatureRef {
    String key();
}
