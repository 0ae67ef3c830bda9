// Stand-in for a library internal (Firebase Messaging): the auto-init setting and its messaging instance.
package autoinit;

public class AutoInit {
    public boolean enabled;
    public Object messaging;

    public boolean isEnabled() {
        return enabled;
    }
}
