// Stand-in for the record plugin's byte stream handler: the event sink of its stream, while one listens.
package unnamed;

public final class ByteStreamHandler {
    public ResultCallback pendingResult;
}
