// Stand-in for a datatransport internal: an encoded payload (encoding, bytes).
package transport;

public final class EncodedPayload {
    public final transport.Encoding a;
    public final byte[] b;

    public EncodedPayload(transport.Encoding encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
