// Stand-in for a library internal (media player): an unused marker parameter.
package player;

public class ConstructorMarker {
}
