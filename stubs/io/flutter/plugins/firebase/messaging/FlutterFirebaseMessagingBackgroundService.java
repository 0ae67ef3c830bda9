// Stand-in for a library's service (Firebase Messaging plugin): its background executor (i) handles
// intents and counts the latch down when done.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;

public abstract class FlutterFirebaseMessagingBackgroundService {
    public static BackgroundExecutor i;

    /** Hands the intent to the background service. */
    public static void d(android.content.Context context, Intent intent, boolean highPriority) {
        intent.putExtra("highPriority", highPriority);
        context.startService(intent);
    }

    public abstract static class BackgroundExecutor {
        public abstract void A(Intent intent, CountDownLatch latch);
    }
}
