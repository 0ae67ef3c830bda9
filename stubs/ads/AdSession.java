// Stand-in for an ads SDK internal: a loaded ad and the listener its events go to.
package ads;

import events.AiEventListener;

public class AdSession {
    public AiEventListener listener;

    public AiEventListener listener() {
        return listener;
    }
}
