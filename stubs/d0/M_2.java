// Stand-in for a library internal (media player): the player interface.
package d0;

public interface M_2 {
}
