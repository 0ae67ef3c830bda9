// Stand-in for a library internal (connectivity plugin): answers a call (result) with the capabilities
// of the source's connectivity manager.
package connectivity;

public class CapabilitiesTask {
    public io.flutter.plugin.common.MethodChannel.Result result;
    public Source source;

    public static class Source {
        public Object manager;
    }
}
