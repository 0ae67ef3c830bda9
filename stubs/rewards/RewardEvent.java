// Stand-in for an ads SDK internal: a rewarded ad's outcome.
package rewards;

public class RewardEvent {
    public final RewardState state;

    public RewardEvent(RewardState state) {
        this.state = state;
    }
}
