// Stand-in for a library internal (messaging): the reply to one message.
package messaging;

public interface Reply {
    void reply(Object reply);
}
