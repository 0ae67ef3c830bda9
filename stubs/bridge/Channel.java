// Stand-in for a library internal: a channel holding the sender that its calls go out through.
package bridge;

import sending.Sender;

public class Channel {
    public Sender sender;

    public Channel(Sender sender) {
        this.sender = sender;
    }
}
