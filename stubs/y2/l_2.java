// Stand-in for a datatransport internal: an encoded payload (encoding, bytes).
package y2;

public final class l_2 {
    public final v2.c_2 a;
    public final byte[] b;

    public l_2(v2.c_2 encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
