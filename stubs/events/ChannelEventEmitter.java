// Stand-in for a library internal: an event emitter holding its method channel (b).
package events;

public class ChannelEventEmitter {
    public io.flutter.plugin.common.MethodChannel b;
}
