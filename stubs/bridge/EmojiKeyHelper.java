// Stand-in for a plugin internal: sends a result map back to its caller.
package bridge;

import java.util.Map;

public interface EmojiKeyHelper {
    void sendResult(Map result);
}
