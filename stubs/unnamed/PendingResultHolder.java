// Stand-in for the record plugin's state stream handler: the event sink of its stream, while one listens.
package unnamed;

public final class PendingResultHolder {
    public ResultCallback pendingResult;
}
