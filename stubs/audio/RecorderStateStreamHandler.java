// Stand-in for a library internal: holds the event sink (eventSink) that recorder states and errors go to.
package audio;

public class RecorderStateStreamHandler {
    public Object eventSink;
}
