// Stands in for appcompat's AutoScrollHelper.ClampedScroller.
package unnamed;

public abstract class ScrollState {
    public long startTime;
    public long lastTime;
    public long stopTime;
    public float stopValue;
    public int rampDownDuration;
    public float velocityY;

    public abstract float getValueAt(long currentTime);
}
