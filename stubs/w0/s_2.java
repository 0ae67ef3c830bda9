// Stand-in for a library internal (RTSP): the server does not support UDP transport.
package w0;

public class s_2 extends A0.a0_2 {
    public s_2(String message) {
        super(message);
    }
}
