// Stand-in for a library internal (media player): the audio sink listener told of a released track.
package g0;

public class m_2 {
}
