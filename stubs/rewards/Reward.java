// Stand-in for an ads SDK internal: a reward, its type and amount.
package rewards;

public class Reward {
    public final String type;
    public final int amount;

    public Reward(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
