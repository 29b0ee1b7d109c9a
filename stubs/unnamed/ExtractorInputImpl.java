// Stand-in for Media3's DefaultExtractorInput: a reader with read and peek positions.
package unnamed;

public final class ExtractorInputImpl implements ExtractorInput {
    public final DataSourceReader reader;
    public final long streamLength;
    public long position;
    public int peekPosition;

    public ExtractorInputImpl(DataSourceReader reader, long position, long streamLength) {
        this.reader = reader;
        this.position = position;
        this.streamLength = streamLength;
    }
}
