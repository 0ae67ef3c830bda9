// Stand-in for the glasses' CXR protocol (a device): options for running the socket protocol.
package protocol;

public final class ProtocolOptions {
    public String extra;
    public boolean enabled;
    public byte[] snEncryptContent;
    public String clientSecret;
}
