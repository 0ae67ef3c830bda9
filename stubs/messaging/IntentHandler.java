// Stand-in for a library internal: handles an incoming intent.
package messaging;

public interface IntentHandler {
    void b(android.content.Intent intent);
}
