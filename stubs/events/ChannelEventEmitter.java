// Stand-in for a library internal: an event emitter holding its method channel.
package events;

public class ChannelEventEmitter {
    public io.flutter.plugin.common.MethodChannel channel;
}
