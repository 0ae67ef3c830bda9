// Stand-in for a library internal (media player): a value handed to player listeners.
package f0;

public class c_2 {
}
