// Stand-in for a library internal: a JSON object, its elements by key.
package jsontree;

import java.util.Map;

public final class JsonObjectNode extends JsonNode {
    public final Map<String, JsonNode> content;

    public JsonObjectNode(Map<String, JsonNode> content) {
        this.content = content;
    }
}
