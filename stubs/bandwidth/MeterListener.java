// Stand-in for a library internal (media player): a network type listener bound to its meter.
package bandwidth;

public class MeterListener {
    public BandwidthMeter meter;
}
