// Stand-in for a library internal (messaging): the reply to one message.
package v6;

public interface f_2 {
    void h(Object reply);
}
