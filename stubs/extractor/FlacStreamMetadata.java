// Stand-in for a library internal (media metadata): a sample rate (sampleRate) and a sample count (totalSamples).
package extractor;

public class FlacStreamMetadata {
    public long sampleRate;
    public long totalSamples;
}
