// Stand-in for a library internal (RTSP): the listener of one session (c) that gets the described response (m) and pause (n).
package w0;

public class t_2 {
    public m_2 c;
    public Object described;
    public boolean paused;

    public void m(u_2 response) {
        this.described = response;
    }

    public void n() {
        this.paused = true;
    }
}
