// Stand-in for Media3's MP3 Seeker: a seek map that also maps byte positions back to times.
package unnamed;

public interface PositionSeeker extends SeekMap {
    long getTimeUs(long position);

    long getDataStartPosition();

    long getDataEndPosition();

    int getAverageBitrate();
}
