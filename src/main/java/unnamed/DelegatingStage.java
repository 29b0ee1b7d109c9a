package unnamed;

/**
 * A {@link CompositeStage} with a single child.
 */
public abstract class DelegatingStage extends CompositeStage{
	public final ChannelSource delegate;

	public DelegatingStage(ChannelSource delegate){
		super();
		this.delegate = delegate;
	}

	@Override
	public final SourceState getState(){
		return this.delegate.getState();
	}

	@Override
	public final ValueTimeline getInitialSnapshot(){
		return this.delegate.getInitialSnapshot();
	}

	/**
	 * Maps a holder reported for the delegate; by default it is returned unchanged.
	 *
	 * @param input The holder reported for the delegate.
	 * @return The holder to use for this stage.
	 */
	public TimelineHolder mapOutput(TimelineHolder input){
		return input;
	}

	/**
	 * Called with each timeline the delegate reports.
	 *
	 * @param input The delegate's timeline.
	 */
	public abstract void process(ValueTimeline input);

	/**
	 * The single child's id is always null. Holders pass through mapOutput, while window indices
	 * and times pass through unchanged.
	 */
	@Override
	public final TimelineHolder mapChildHolder(Object nothing, TimelineHolder input){
		return this.mapOutput(input);
	}

	@Override
	public final int mapChildWindowIndex(int windowIndex, Object nothing){
		return windowIndex;
	}

	@Override
	public final long mapChildTime(long periodIndex, Object nothing){
		return periodIndex;
	}

	/**
	 * Every timeline reported by the child goes to process. The source argument is not used.
	 */
	@Override
	public final void onChildTimeline(Object nothing, BaseChannelSource source, ValueTimeline timeline){
		this.process(timeline);
	}

	@Override
	public final boolean isSingleWindow(){
		return this.delegate.isSingleWindow();
	}

	/**
	 * The listener and handler are set before initialize, so the delegate is prepared only after
	 * both exist.
	 */
	@Override
	public final void prepareInternal(TransferObserver si){
		this.transferListener = si;
		this.handler = MediaUtil.createHandler(null);
		this.initialize();
	}

	/**
	 * An override that does not call prepareChild leaves the delegate unprepared.
	 */
	public void initialize(){
		// the delegate is the only child and has no id
		this.prepareChild(null, this.delegate);
	}

	@Override
	public void updateState(SourceState stream){
		this.delegate.updateState(stream);
	}
}
