// Stand-in for a Media3 kind-merged holder of one value; kind 27 is DASH's SingleSegmentIndex over a RangedUri.
package unnamed;

public final class DataSourceFallback implements IndexSource {
    public final int kind;
    public final Object value;

    public DataSourceFallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
