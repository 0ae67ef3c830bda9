// Stand-in for a library internal (media player): a playback value handed to listeners.
package media;

public class VideoSize {
}
