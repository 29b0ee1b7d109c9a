/*
 * Seek map that converts between byte positions and playback times by linear interpolation over
 * two parallel tables, one of byte positions and one of times in milliseconds. getTimeUs maps a
 * position to a time, and getSeekPoints maps a clamped time back to a position, both through
 * interpolate. The duration falls back to the last table time when it is unset.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.C;

public final class InterpolatingSeekMap implements PositionSeeker {
    public final long durationUs;

    public final long positionsBytes[];

    public final long timesUs[];

    /**
     * The two arrays must be non-empty, of equal length and sorted for the floor search. The last
     * time entry, in milliseconds, supplies the duration when it is unset.
     */
    public InterpolatingSeekMap(long durationUs, long[] positions, long[] times) {
        this.positionsBytes = positions;
        this.timesUs = times;
        this.durationUs = durationUs == C.TIME_UNSET ? MediaUtil.msToUs(times[times.length - 1]) : durationUs;
    }

    // Maps a value of the first table onto the second by linear interpolation.
    public static Pair interpolate(long value, long[] from, long[] to) {
        // Floor search in the sorted from table gives the segment that value falls in.
        int index = MediaUtil.binarySearchFloor(from, value, true);
        long fromStart = from[index];
        long toStart = to[index];
        int next = index + 1;
        // Beyond the last entry there is no next point, so the last pair of table values is
        // returned.
        if (next == from.length) {
            return Pair.create(fromStart, toStart);
        }
        long fromEnd = from[next];
        // For example, from = {0, 1000}, to = {0, 500} and value 400 give 0.4 × 500 + 0 = 200.
        // Equal neighbouring entries give a fraction of 0 instead of dividing by zero.
        long interpolated = (long) ((fromEnd == fromStart ? 0.0 : ((double) value - fromStart) / (fromEnd - fromStart)) * (to[next] - toStart)) + toStart;
        return Pair.create(value, interpolated);
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final long getTimeUs(long position) {
        return MediaUtil.msToUs((Long) interpolate(position, this.positionsBytes, this.timesUs).second);
    }

    @Override
    public final long getDataStartPosition() {
        return 0L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        // The time is clamped to 0..duration and turned into milliseconds before the lookup. The
        // single resulting point serves as both seek points.
        Pair pair = interpolate(MediaUtil.usToMs(MediaUtil.constrainValue(timeUs, 0L, this.durationUs)), this.timesUs, this.positionsBytes);
        long seekTimeUs = MediaUtil.msToUs((Long) pair.first);
        long position = (Long) pair.second;
        SeekEntry point = new SeekEntry(seekTimeUs, position);
        return new SeekPointPair(point, point);
    }

    @Override
    public final int getAverageBitrate() {
        return -2147483647;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
