/*
 * Builds two lookup tables once, when the class loads. Each maps an enum constant's ordinal to a
 * small case number, so a switch over Store or ApiKeyValidationResult can branch on a stable int.
 */
package app.store;

import billing.ApiKeyValidationResult;
import billing.Store;

/** Ordinal lookup tables for switches over {@link Store} and {@link ApiKeyValidationResult}. */
public abstract class StoreSwitchMaps {
    /**
     * Indexed by Store ordinal: PLAY_STORE gives 1, AMAZON 2 and GALAXY 3. Any other constant
     * reads as 0, which lands in the switch's default.
     */
    public static final int[] $SwitchMap$billing$Store;
    /**
     * Indexed by ApiKeyValidationResult ordinal, holding cases 1 through 10. Any unlisted constant
     * reads as 0.
     */
    public static final int[] $SwitchMap$billing$ApiKeyValidationResult;

    static {
        // Sized from values(), so every ordinal of the enum as loaded is a valid index.
        int[] storeCases = new int[Store.values().length];
        // If a constant is absent from the enum at run time, NoSuchFieldError is swallowed. That
        // slot stays 0 and the rest of the table is still filled.
        try {
            storeCases[Store.PLAY_STORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            storeCases[Store.AMAZON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            storeCases[Store.GALAXY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$Store = storeCases;
        int[] validationCases = new int[ApiKeyValidationResult.values().length];
        try {
            validationCases[ApiKeyValidationResult.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            validationCases[ApiKeyValidationResult.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            validationCases[ApiKeyValidationResult.SIMULATED_STORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            validationCases[ApiKeyValidationResult.OTHER_PLATFORM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            validationCases[ApiKeyValidationResult.GOOGLE_KEY_AMAZON_STORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            validationCases[ApiKeyValidationResult.AMAZON_KEY_GOOGLE_STORE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            validationCases[ApiKeyValidationResult.GOOGLE_KEY_GALAXY_STORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            validationCases[ApiKeyValidationResult.GALAXY_KEY_GOOGLE_STORE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            validationCases[ApiKeyValidationResult.GALAXY_KEY_AMAZON_STORE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            validationCases[ApiKeyValidationResult.AMAZON_KEY_GALAXY_STORE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$ApiKeyValidationResult = validationCases;
    }
}
