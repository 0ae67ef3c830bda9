// Stand-in for a library internal: the JSON text writer the composers print into.
package client;

public class TextSink {
    public final StringBuilder sb = new StringBuilder();

    public void write(String text) {
        sb.append(text);
    }

    /** Writes the text as a JSON string literal: quoted, with quotes, backslashes and control characters escaped. */
    public void writeQuoted(String text) {
        sb.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
