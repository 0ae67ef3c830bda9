// Stand-in for a library internal (Firebase): an event.
package eventbus;

public class Event {
}
