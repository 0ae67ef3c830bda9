// Stand-in for a datatransport internal: a payload encoding, known by name.
package v2;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
