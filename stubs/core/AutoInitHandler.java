// Stand-in for a library internal (Firebase Messaging): the auto-init listener.
package core;

public class AutoInitHandler {
    public autoinit.AutoInit autoInit;
}
