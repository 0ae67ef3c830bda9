// Stand-in for a library internal (messaging): told of a reply.
package messaging;

public interface ReplyListener {
    void h(Object reply);
}
