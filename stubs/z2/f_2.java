// Stand-in for a library internal (datatransport): a registered transport backend.
package z2;

public interface f_2 {
}
