// Stand-in for a library internal (media player): a media format.
package d0;

public class o_2 {
}
