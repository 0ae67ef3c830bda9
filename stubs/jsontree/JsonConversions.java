// Stand-in for a library internal: wraps a map as a JSON object.
package jsontree;

import java.util.Map;
import org.json.JSONObject;

public final class JsonConversions {
    private JsonConversions() {
    }

    public static JSONObject toJsonObject(Map map) {
        return new JSONObject(map);
    }
}
