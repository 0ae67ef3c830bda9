// Stand-in for a library internal (audio encoding): a queued item.
package E4;

public class c_2 {
}
