/*
 * Wraps a DeviceInternal so that nearly every call goes straight to the delegate, while settings
 * and session info come from state captured at construction. The constructor takes the options
 * from the ConfiguredDelegate, snapshots the delegate's session info, validates the options and
 * wraps the snapshot once. The two info getters then keep returning that one wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class DelegatingWrapper implements DeviceInternal {
	public final DeviceInternal delegate;
	/**
	 * Built once from the delegate's session snapshot; getWrappedSession is not called on the
	 * delegate again after construction.
	 */
	public final InfoWrapper delegateWrapper;
	public final ConfiguredDelegate settings;

	public DelegatingWrapper(DeviceInternal delegate, ConfiguredDelegate configuredDelegate) {
		this.delegate = delegate;
		this.settings = configuredDelegate;
		PlayerOptions options = configuredDelegate.options;
		InfoSnapshot info = delegate.getWrappedSession();
		// Any exception from validate aborts construction before the wrapper is built, although
		// getWrappedSession has already been called on the delegate by then.
		options.validate();
		this.delegateWrapper = new InfoWrapper(info);
	}

	@Override
	public final void addAll(Collection collection) {
		this.delegate.addAll(collection);
	}

	@Override
	public final void applyConfig(UseCaseItem useCaseItem) {
		this.delegate.applyConfig(useCaseItem);
	}

	/**
	 * Options are read from the delegate, not from settings.options.
	 */
	@Override
	public final PlayerOptions getOptions() {
		return this.delegate.getOptions();
	}

	/**
	 * Both settings getters return the ConfiguredDelegate itself rather than anything obtained
	 * from the delegate.
	 */
	@Override
	public final PlayerBase getSettings() {
		return this.settings;
	}

	@Override
	public final PlayerBase getSettingsView() {
		return this.settings;
	}

	@Override
	public final InfoSnapshot getWrappedInfo() {
		return this.delegateWrapper;
	}

	@Override
	public final InfoSnapshot getWrappedSession() {
		return this.delegateWrapper;
	}

	@Override
	public final boolean isActive() {
		return this.delegate.isActive();
	}

	@Override
	public final boolean isClosed() {
		return this.delegate.isClosed();
	}

	@Override
	public final boolean isReady() {
		return this.delegate.isReady();
	}

	@Override
	public final void prepareConfig(UseCaseItem useCaseItem) {
		this.delegate.prepareConfig(useCaseItem);
	}

	@Override
	public final void refreshConfig(UseCaseItem useCaseItem) {
		this.delegate.refreshConfig(useCaseItem);
	}

	@Override
	public final CancelableFuture release() {
		return this.delegate.release();
	}

	@Override
	public final void removeConfig(UseCaseItem useCaseItem) {
		this.delegate.removeConfig(useCaseItem);
	}

	@Override
	public final void setClosed(boolean closed) {
		this.delegate.setClosed(closed);
	}

	@Override
	public final void setEnabled(boolean enabled) {
		this.delegate.setEnabled(enabled);
	}

	@Override
	public final void setItems(ArrayList arrayList) {
		this.delegate.setItems(arrayList);
	}

	@Override
	public final void setState(PlayerOptions playerOptions) {
		this.delegate.setState(playerOptions);
	}
}
