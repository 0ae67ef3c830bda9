// Stand-in for a library internal (media player): identifies a media period.
package A0;

public class N_2 {
}
