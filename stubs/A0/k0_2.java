// Stand-in for a library internal (media player): receives track output updates.
package A0;

public abstract class k0_2 {
    public abstract void E(I0.E_2 value);
}
