// Stands in for Media3's DefaultBandwidthMeter listener of network type changes.
package unnamed;

public class MeterHandle {
    public BandwidthEstimator meter;
}
