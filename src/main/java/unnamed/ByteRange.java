package unnamed;

/**
 * A half-open byte range [start, end) of an upload.
 */
public final class ByteRange {
    public final long start;
    public final long end;

    public ByteRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
