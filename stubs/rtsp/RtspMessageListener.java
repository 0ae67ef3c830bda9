// Stand-in for a library internal (RTSP): the listener of one session (c) that gets the described response (onDescribeResponseReceived) and pause (n).
package rtsp;

import w0.m_2;

public class RtspMessageListener {
    public m_2 c;
    public Object described;
    public boolean paused;

    public void onDescribeResponseReceived(RtspDescribeResponse response) {
        this.described = response;
    }

    public void n() {
        this.paused = true;
    }
}
