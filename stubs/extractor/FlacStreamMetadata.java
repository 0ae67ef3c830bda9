// Stand-in for a library internal (media metadata): a sample rate (e) and a sample count (j).
package extractor;

public class FlacStreamMetadata {
    public long e;
    public long j;
}
