// Stand-in for a library internal (media player): the bandwidth meter's state per network type.
package bandwidth;

import android.content.Context;

public abstract class BandwidthMeter {
    public Context context;
    public Object clock;
    public int networkType;
    public boolean resetOnNetworkChange;
    public String countryCode;
    public long bitrateEstimate;
    public int activeTransfers;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;
    public final SlidingPercentile percentile = new SlidingPercentile();

    public abstract long initialBitrateEstimate(int networkType);

    public abstract void notifyBandwidthSample(long bytes, int elapsedMs, long bitrateEstimate);
}
