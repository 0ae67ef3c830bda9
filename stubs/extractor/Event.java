// Stand-in for a library internal (media extractor): a listener handed to an event sink.
package extractor;

public interface Event {
}
