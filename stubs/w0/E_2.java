// Stand-in for a library internal: a computed result.
package w0;

public class E_2 {
}
