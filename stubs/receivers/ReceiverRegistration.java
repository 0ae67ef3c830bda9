// Stand-in for a library internal: a broadcast receiver registered on a context.
package receivers;

public class ReceiverRegistration {
    public Object context;
    public Object receiver;
}
