// Stand-in for a purchases SDK internal: a follow-up step chosen by kind, run with its target once a query answers.
package actions;

public class Action {
    public final int kind;
    public final Object target;

    public Action(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
