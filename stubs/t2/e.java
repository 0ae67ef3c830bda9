// Stand-in for a library internal: an event emitter holding its method channel (b).
package t2;

public class e {
    public io.flutter.plugin.common.MethodChannel b;
}
