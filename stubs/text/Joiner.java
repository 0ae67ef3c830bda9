// Stand-in for a library internal: joins parts with a separator.
package text;

public final class Joiner {
    public final String a;
    public final int kind;

    public Joiner(String separator, int kind) {
        this.a = separator;
        this.kind = kind;
    }

    public String e(Iterable parts) {
        StringBuilder out = new StringBuilder();
        for (Object part : parts) {
            if (out.length() > 0) {
                out.append(a);
            }
            out.append(part);
        }
        return out.toString();
    }
}
