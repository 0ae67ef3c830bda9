// Stand-in for a library internal (media player): decoder counters.
package k0;

public class c_2 {
}
