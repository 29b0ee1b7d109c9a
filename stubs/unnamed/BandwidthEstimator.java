// Stands in for Media3's DefaultBandwidthMeter as a network type change resets it.
package unnamed;

import android.content.Context;

public abstract class BandwidthEstimator {
    public Context context;
    public Object clock;
    public boolean resetOnNetworkChange;
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;
    public final SlidingPercentile percentile = new SlidingPercentile();

    public abstract long initialBitrate(int networkType);

    public abstract void notifySample(int elapsedMs, long bytes, long bitrate);
}
