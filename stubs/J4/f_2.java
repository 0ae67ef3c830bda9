// Stand-in for a library internal: an event holding the sink (b) it is sent to.
package J4;

import io.flutter.plugin.common.EventChannel;

public class f_2 {
    public EventChannel.EventSink b;
}
