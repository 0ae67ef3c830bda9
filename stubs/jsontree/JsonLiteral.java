// Stand-in for a library internal: a JSON primitive kept as its text, quoted on output when it is a string.
package jsontree;

import descriptors.Descriptor;

public final class JsonLiteral extends JsonNode {
    public final String content;
    public final boolean isString;
    public final Descriptor descriptor;

    public JsonLiteral(Object body, boolean isString, Descriptor descriptor) {
        this.content = body.toString();
        this.isString = isString;
        this.descriptor = descriptor;
    }

    @Override
    public String toString() {
        if (!isString) {
            return content;
        }
        client.TextSink sink = new client.TextSink();
        sink.writeQuoted(content);
        return sink.toString();
    }
}
