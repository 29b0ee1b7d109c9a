// Stand-in for Media3's StatsDataSource, which wraps the data source a chunk reads from.
package unnamed;

public final class CountingDataSource {
    public final DataSource source;

    public CountingDataSource(DataSource source) {
        this.source = source;
    }
}
