// Stand-in for a library internal (media player): an unused marker parameter.
package k0;

public class e {
}
