// Stands in for media3's ParsingLoadable: what it loads, the source it read from and the parsed result.
package unnamed;

public final class LoadTask implements LoadToken {
    public final long taskId;
    public final DataSpec dataSpec;
    public final int type;
    public final TransferStats dataSource;
    public volatile Object result;

    public LoadTask(DataSpec dataSpec, int type, TransferStats dataSource) {
        this.taskId = LoadRequest.COUNTER.getAndIncrement();
        this.dataSpec = dataSpec;
        this.type = type;
        this.dataSource = dataSource;
    }
}
