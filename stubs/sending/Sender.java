// Stand-in for a library internal: sends one method call on.
package sending;

import io.flutter.plugin.common.MethodCall;

public interface Sender {
    void send(MethodCall call);
}
