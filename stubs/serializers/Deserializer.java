// Stand-in for a library internal: turns a JSON tree into a value.
package serializers;

import jsontree.JsonNode;

public interface Deserializer {
    Object deserialize(JsonNode element);
}
