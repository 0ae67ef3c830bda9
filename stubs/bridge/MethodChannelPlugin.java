// Stand-in for a library internal: a plugin holding its method channel (b).
package bridge;

public class MethodChannelPlugin {
    public io.flutter.plugin.common.MethodChannel b;
}
