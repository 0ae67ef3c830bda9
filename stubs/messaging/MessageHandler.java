// Stand-in for a library internal (messaging): handles one message and its reply.
package messaging;

public interface MessageHandler {
    void k(Object message, messaging.Reply reply);
}
