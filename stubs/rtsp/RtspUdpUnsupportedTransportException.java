// Stand-in for a library internal (RTSP): the server does not support UDP transport.
package rtsp;

public class RtspUdpUnsupportedTransportException extends A0.a0_2 {
    public RtspUdpUnsupportedTransportException(String message) {
        super(message);
    }
}
