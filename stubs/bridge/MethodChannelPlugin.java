// Stand-in for a library internal: a plugin holding its method channel.
package bridge;

public class MethodChannelPlugin {
    public io.flutter.plugin.common.MethodChannel channel;
}
