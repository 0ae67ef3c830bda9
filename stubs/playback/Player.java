// Stand-in for a media library's player: one flag and its listeners.
package playback;

public class Player {
    public boolean enabled;
    public final ListenerSet listeners = new ListenerSet();

    /** Listeners of the player, told of each event in turn. */
    public static final class ListenerSet {
        public final java.util.List<java.util.function.BiConsumer<Integer, Object>> listeners = new java.util.ArrayList<>();

        public void sendEvent(int eventFlag, Object event) {
            for (java.util.function.BiConsumer<Integer, Object> listener : listeners) listener.accept(eventFlag, event);
        }
    }
}
