// Stand-in for a library internal (media player): decoder counters.
package k0;

public class d_2 {
}
