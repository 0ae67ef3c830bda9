// Stand-in for the firebase messaging plugin: the live holder of the latest foreground message.
package io.flutter.plugins.firebase.messaging;

public class k_2 {
    public static k_2 l;
    public Object value;

    public void g(Object message) {
        value = message;
    }
}
