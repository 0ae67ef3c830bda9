// Stand-in for a datatransport internal: an encoded payload (encoding, bytes).
package transport;

public final class EncodedPayload {
    public final transport.Encoding a;
    public final byte[] bytes;

    public EncodedPayload(transport.Encoding encoding, byte[] bytes) {
        this.a = encoding;
        this.bytes = bytes;
    }
}
