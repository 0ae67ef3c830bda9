/*
 * Checks the switch lookup tables, each of which maps an enum constant's ordinal to the case
 * number of its label: one store constant and two validation results with case numbers 1 and 10.
 */
package app.store;

import static org.junit.Assert.assertEquals;

import billing.ApiKeyValidationResult;
import billing.Store;
import org.junit.Test;

public class StoreSwitchMapsTest {
    @Test
    public void casesFollowTheLabels() {
        assertEquals(2, StoreSwitchMaps.$SwitchMap$billing$Store[Store.AMAZON.ordinal()]);
        assertEquals(1, StoreSwitchMaps.$SwitchMap$billing$ApiKeyValidationResult[ApiKeyValidationResult.VALID.ordinal()]);
        assertEquals(10, StoreSwitchMaps.$SwitchMap$billing$ApiKeyValidationResult[ApiKeyValidationResult.AMAZON_KEY_GALAXY_STORE.ordinal()]);
    }
}
