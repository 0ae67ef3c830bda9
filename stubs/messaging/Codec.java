// Stand-in for a library internal: the message codec of a pigeon API (messages here are plain objects).
package messaging;

public interface Codec {
}
