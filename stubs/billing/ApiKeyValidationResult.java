// Stand-in for a billing SDK's verdict on an API key against the store in use.
package billing;

public enum ApiKeyValidationResult {
    VALID,
    LEGACY,
    SIMULATED_STORE,
    OTHER_PLATFORM,
    GOOGLE_KEY_AMAZON_STORE,
    AMAZON_KEY_GOOGLE_STORE,
    GOOGLE_KEY_GALAXY_STORE,
    GALAXY_KEY_GOOGLE_STORE,
    GALAXY_KEY_AMAZON_STORE,
    AMAZON_KEY_GALAXY_STORE
}
