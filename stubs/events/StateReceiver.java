// Stand-in for a library internal: a broadcast receiver that forwards state changes to its owner's
// target while its settings are enabled.
package events;

import android.content.BroadcastReceiver;

public abstract class StateReceiver extends BroadcastReceiver {
    public Settings settings;
    public Owner owner;

    public static class Settings {
        public boolean enabled;
    }

    public static class Owner {
        public Target target;
    }

    public abstract static class Target {
        public abstract void handle(int state, boolean value);
    }
}
