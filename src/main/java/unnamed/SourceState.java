/*
 * Mutable per-source state. A new instance starts enabled, not closed, with offset 0 and
 * lastSampleTime at Long.MIN_VALUE, the lowest possible value.
 */
package unnamed;

public final class SourceState {
	public final ChannelSource source;

	public boolean enabled;
	public boolean closed;
	public long lastSampleTime;
	public long offset;

	public SourceState(ChannelSource source) {
		source.getClass();
		this.source = source;
		enabled = true;
		lastSampleTime = Long.MIN_VALUE;
	}
}
