// Stand-in for a library internal (media player): a media source factory type.
package player;

public class MediaSourceFactory {
}
