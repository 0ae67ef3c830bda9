// Stand-in for a library internal: builds the track selections for one track group.
package D0;

public interface r_2 {
    q3.a0_2 c(int index, d0.T_2 group, int[] supports);
}
