// Stand-in for a library internal (Flutter): a message codec. Messages here are plain objects.
package w6;

public interface o_2 {
}
