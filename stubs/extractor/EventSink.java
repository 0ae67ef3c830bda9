// Stand-in for a library internal (media extractor): takes a listener, makes outputs, can be reset.
package extractor;

public interface EventSink {
    void setListener(Event event);

    void reset();

    Batch create(int first, int second);
}
