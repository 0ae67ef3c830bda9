// Stand-in for a library internal (media player): a media source factory type.
package p0;

public class b_2 {
}
