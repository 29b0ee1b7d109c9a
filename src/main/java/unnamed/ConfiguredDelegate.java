/*
 * Wraps a PlayerBase and passes it both to DelegatingPlayer and to its own field. Format,
 * timeline, readiness, subtitle and getDelegate go straight to that field, while isEnded and
 * isPaused go through the inherited wrapped field.
 */
package unnamed;

public final class ConfiguredDelegate extends DelegatingPlayer {
	
	public final PlayerBase delegate;
	public final PlayerOptions options;
	
	public ConfiguredDelegate(PlayerBase delegate, PlayerOptions options) {
		
		super(delegate);
		this.delegate = delegate;
		this.options = options;
		
		// validate runs once here, before both flags are read with false as their default.
		this.options.validate();
		((Boolean) this.options.get(PlayerOptions.PRIMARY_FLAG, Boolean.FALSE)).booleanValue();
		((Boolean) this.options.get(PlayerOptions.SECONDARY_FLAG, Boolean.FALSE)).booleanValue();
	}
	
	@Override
	public ValueHolderState getFormat() {
		return delegate.getFormat();
	}
	
	@Override
	public TimelineInfo getTimeline() {
		return delegate.getTimeline();
	}
	
	@Override public boolean isEnded() { return this.wrapped.isEnded(); }
	@Override public boolean isPaused() { return this.wrapped.isPaused(); }
	
	@Override public boolean isReady() {
		return this.delegate.isReady();
	}
	
	@Override public ValueHolderState getSubtitle() { return delegate.getSubtitle(); }
	
	@Override
	public PlayerBase getDelegate() {
		return delegate;
	}
}
