// Stand-in for a library internal (purchases SDK, Amazon): the default listener host.
package amazon;

public class DefaultListenerHost implements ListenerHost {
}
