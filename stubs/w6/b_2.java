// Stand-in for a library internal (messaging): told of a reply.
package w6;

public interface b_2 {
    void h(Object reply);
}
