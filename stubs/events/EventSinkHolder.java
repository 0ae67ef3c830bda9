// Stand-in for a library internal: an event holding the sink (b) it is sent to.
package events;

import io.flutter.plugin.common.EventChannel;

public class EventSinkHolder {
    public EventChannel.EventSink b;
}
