// Stand-in for a library internal (media player): an analytics event time.
package l0;

public class a_2 {
}
