// Stand-in for a component library internal: opens the heartbeat storage named by a storage key.
package core;

import android.content.Context;

import app.messaging.HeartbeatStorage;

import inject.Value;

public final class PreferencesSource implements Value {
    public final Context context;
    public final String storageKey;

    public PreferencesSource(Context context, String storageKey) {
        this.context = context;
        this.storageKey = storageKey;
    }

    @Override
    public Object get() {
        return new HeartbeatStorage(context, storageKey);
    }
}
