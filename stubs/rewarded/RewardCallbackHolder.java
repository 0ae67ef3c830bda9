// Stand-in for a plugin internal: where a rewarded ad's result is sent.
package rewarded;

import bridge.EmojiKeyHelper;

public class RewardCallbackHolder {
    public EmojiKeyHelper resultSink;
}
