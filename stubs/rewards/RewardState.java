// Stand-in for an ads SDK internal: the state a rewarded ad ended in.
package rewards;

public class RewardState {
}
