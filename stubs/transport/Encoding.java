// Stand-in for a datatransport internal: a payload encoding, known by name.
package transport;

public final class Encoding {
    public final String a;

    public Encoding(String name) {
        this.a = name;
    }
}
