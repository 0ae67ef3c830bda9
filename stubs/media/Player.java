// Stand-in for a library internal (media player): the player interface.
package media;

public interface Player {
}
