// Stand-in for a library internal: holds an event sink (eventSink) and its owner (c).
package audio;

public class RecorderRecordStreamHandler {
    public Object eventSink;
    public Object c;
}
