// Stand-in for a library internal: holds an event sink (b) and its owner (c).
package audio;

public class RecorderRecordStreamHandler {
    public Object b;
    public Object c;
}
