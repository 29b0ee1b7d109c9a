// Stand-in for Media3 muxer's owner of the file it writes, closed through its closer.
package unnamed;

public final class MuxerHost {
    public final FileHandleCloser closer;

    public MuxerHost(FileHandleCloser closer) {
        this.closer = closer;
    }
}
