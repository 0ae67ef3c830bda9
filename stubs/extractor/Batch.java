// Stand-in for a library internal (media extractor): an output made by an event sink.
package extractor;

public interface Batch {
}
