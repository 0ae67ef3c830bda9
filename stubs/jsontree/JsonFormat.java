// Stand-in for a library internal: a JSON format with its serializers module.
package jsontree;

import modules.ModuleRegistry;

public class JsonFormat {
    public final ModuleRegistry module;

    public JsonFormat(ModuleRegistry module) {
        this.module = module;
    }

    public Object decodeFromTree(serializers.Deserializer deserializer, JsonNode element) {
        return deserializer.deserialize(element);
    }
}
