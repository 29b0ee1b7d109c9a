// Stand-in for Media3's OggSeeker.
package unnamed;

public interface PageSeeker {
    long nextPosition(ExtractorInput input);

    SeekMap createSeekMap();

    void seekTo(long granule);
}
