// Stand-in for an ads SDK internal: the state of a rewarded ad that paid out.
package rewards;

import java.util.List;

public class RewardEarned extends RewardState {
    public final Reward reward;
    public final List moreRewards;

    public RewardEarned(Reward reward, List moreRewards) {
        this.reward = reward;
        this.moreRewards = moreRewards;
    }
}
