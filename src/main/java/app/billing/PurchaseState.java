package app.billing;

import jsontree.JsonNode;
import jsontree.JsonObjectNode;

import serialization.DecodingException;

import serializers.Deserializer;

/** The purchases state that remote config carries, as its JSON object. */
public final class PurchaseState {
    public static final Companion Companion = new Companion();
    public final JsonObjectNode json;

    public PurchaseState(JsonObjectNode json) {
        this.json = json;
    }

    public static final class Companion {
        /** Decodes a JSON object; anything else is refused with a DecodingException. */
        public Deserializer serializer() {
            return (JsonNode element) -> {
                if (!(element instanceof JsonObjectNode)) {
                    throw new DecodingException("Expected a JSON object, got " + element);
                }
                return new PurchaseState((JsonObjectNode) element);
            };
        }
    }
}
