// Stand-in for a library internal (media player): a value handed to player listeners.
package d0;

public class E_2 {
}
