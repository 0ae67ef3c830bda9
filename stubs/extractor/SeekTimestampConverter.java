// Stand-in for a library internal (media seeking): maps a time to a position.
package extractor;

public interface SeekTimestampConverter {
    long g(long timeUs);
}
