// Stand-in for a library internal: joins parts with a separator.
package P4;

public final class C2 {
    public final String a;
    public final int kind;

    public C2(String separator, int kind) {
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
