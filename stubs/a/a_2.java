// Stand-in for a library internal: wraps a map as a JSON object.
package a;

import java.util.Map;
import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    public static JSONObject u(Map map) {
        return new JSONObject(map);
    }
}
