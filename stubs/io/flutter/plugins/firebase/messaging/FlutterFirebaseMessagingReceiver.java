// Stand-in for the firebase messaging plugin's receiver: messages received, by id (a).
package io.flutter.plugins.firebase.messaging;

import java.util.HashMap;

public class FlutterFirebaseMessagingReceiver {
    public static final HashMap a = new HashMap<>();
}
