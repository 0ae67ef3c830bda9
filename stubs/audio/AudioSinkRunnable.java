// Stand-in for a library internal: a runnable tagged with a kind and its target.
package audio;

public class AudioSinkRunnable implements Runnable {
    public final int a;
    public final Object b;
    public AudioCapabilitiesReceiver capabilitiesReceiver;

    public AudioSinkRunnable(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
    }
}
