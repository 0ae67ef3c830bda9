// Stand-in for a library internal (purchases SDK, Amazon): registers the Amazon listener.
package amazon;

public interface ListenerHost {
}
