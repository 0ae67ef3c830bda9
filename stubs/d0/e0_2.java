// Stand-in for a library internal (media player): a playback value handed to listeners.
package d0;

public class e0_2 {
}
