// Stand-in for a library internal: a logger, the shared purchases logger under another name.
package F0;

public class b_2 extends P4.Y_2 {
}
