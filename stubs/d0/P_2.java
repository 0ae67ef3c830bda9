// Stand-in for a library internal (media player): a timeline period.
package d0;

public class P_2 {
}
