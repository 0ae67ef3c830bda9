// Stand-in for a library internal: a broadcast receiver (receiver) registered on a context (context).
package receivers;

public class ReceiverRegistration {
    public Object context;
    public Object receiver;
}
