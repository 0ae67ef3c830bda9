// Stand-in for a library internal: a plugin holding its method channel (b).
package T5;

public class d_2 {
    public io.flutter.plugin.common.MethodChannel b;
}
