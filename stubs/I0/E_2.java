// Stand-in for a library internal (media player): a track output value.
package I0;

public class E_2 {
}
