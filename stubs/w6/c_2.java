// Stand-in for a library internal (messaging): handles one message and its reply.
package w6;

public interface c_2 {
    void k(Object message, v6.f_2 reply);
}
