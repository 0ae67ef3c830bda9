// Stand-in for a purchases SDK internal: product to entitlements mappings, stored as JSON.
package entitlements;

import java.util.Map;

import org.json.JSONObject;

public class ProductEntitlementMapping {
    public final Map mappings;

    public ProductEntitlementMapping(Map mappings) {
        this.mappings = mappings;
    }

    public JSONObject toJson() {
        return new JSONObject(mappings);
    }
}
