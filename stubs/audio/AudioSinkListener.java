// Stand-in for a library internal (media player): the audio sink listener told of a released track.
package audio;

public class AudioSinkListener {
}
