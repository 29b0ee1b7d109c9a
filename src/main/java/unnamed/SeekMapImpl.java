/*
 * Answers seek queries from two parallel long lists, positions and timesUs, where entry i of one
 * pairs with entry i of the other. getSeekPoints finds the floor index of the requested time in
 * positions and returns that pair, plus the next pair when the match is not exact. The constructor
 * and addPoint both prepend a 0/0 pair when the first value stored into positions is above 0; the
 * duration is stored as given.
 */
package unnamed;

public final class SeekMapImpl implements SeekMap {
    public final Session timesUs;
    public final Session positions;
    public long durationUs;
    @Override
    public final boolean isSeekable() {
        // Seekable as soon as one pair is stored.
        return positions.size > 0;
    }
    @Override
    public final SeekPointPair getSeekPoints(final long timeUs) {
        // With no pairs, both seek points are SeekEntry.START.
        if (positions.size == 0) {
            return new SeekPointPair(SeekEntry.START, SeekEntry.START);
        }
        final int index = MediaUtil.floorIndex(positions, timeUs);
        final long found = positions.get(index);
        final SeekEntry sk = new SeekEntry(found, timesUs.get(index));
        // An exact match or the last index returns the same pair twice; otherwise the next pair is
        // the second point, so finding 100 for a request of 150 at index 1 of 3 pairs returns
        // pairs 1 and 2.
        if (found != timeUs && index != positions.size - 1) {
            return new SeekPointPair(sk,
                new SeekEntry(
                    positions.get(index + 1),
                    timesUs.get(index + 1)
                )
            );
        } else {
            return new SeekPointPair(sk, sk);
        }
    }
    @Override
    public final long getDurationUs() {
        return durationUs;
    }
    public final void addPoint(long timeUs, long positionUs) {
        // Adds a leading 0/0 pair when positions is empty and the first value going into it is
        // above 0.
        if (positions.size == 0 && timeUs > 0) {
            timesUs.add(0L);
            positions.add(0L);
        }
        timesUs.add(positionUs);
        positions.add(timeUs);
    }
    public SeekMapImpl(long durationUs, final long[] positions, final long[] timesUs) {
        final int length = positions.length;
        // Both arrays must have the same length; capacity is one larger when a 0/0 pair is
        // prepended.
        Checks.checkArgument(length == timesUs.length);
        if (length > 0 && timesUs[0] > 0) {
            this.timesUs = new Session(length + 1);
            this.positions = new Session(length + 1);
            this.timesUs.add(0L);
            this.positions.add(0L);
        }
        else {
            this.timesUs = new Session(length );
            this.positions = new Session(length );
        }
        this.timesUs.addAll(positions);
        this.positions.addAll(timesUs);
        this.durationUs = durationUs;
    }
}
