// Stand-in for firebase-messaging's image download runnable (kind 15): the result completes the task.
package unnamed;

public final class FetchRunnable implements Runnable {
    public final int kind;
    public final ImageFetcher fetcher;
    public final TaskSource source;

    public FetchRunnable(int kind, ImageFetcher fetcher, TaskSource source) {
        this.kind = kind;
        this.fetcher = fetcher;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.task.trySetResult(fetcher.download());
        } catch (Exception e) {
            source.task.trySetException(e);
        }
    }
}
