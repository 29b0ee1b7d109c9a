/*
 * Shares one WindowLayoutComponent registration per Context among many consumers, through a
 * MulticastLayoutConsumer adapter per context. Both maps are read and changed only while lock is
 * held. The first consumer for a context creates and registers its adapter, and the last one to
 * leave removes and unregisters it.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class WindowLayoutRepository implements PluginHandler {
    public final WindowLayoutComponent component;

    public final ReentrantLock lock;

    /**
     * An entry exists exactly while its adapter is registered with the component, since both
     * happen together under the lock.
     */
    public final LinkedHashMap adaptersByContext;

    /**
     * Lets unregisterCallback find a consumer's context; registering the same consumer again
     * overwrites its entry, so only the latest context is remembered.
     */
    public final LinkedHashMap contextByCallback;

    public WindowLayoutRepository(WindowLayoutComponent windowLayoutComponent) {
        super();
        this.component = windowLayoutComponent;
        this.lock = new ReentrantLock();
        this.adaptersByContext = new LinkedHashMap();
        this.contextByCallback = new LinkedHashMap();
    }

    @Override
    public final void registerCallback(Context context, Executor executor, ConsumerDispatcher consumer) {
        LinkedHashMap adapters = this.adaptersByContext;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            MulticastLayoutConsumer existingAdapter = (MulticastLayoutConsumer) adapters.get(context);
            LinkedHashMap callbacks = this.contextByCallback;
            Unit unit = null;
            // An existing adapter only gains the consumer, and the component is not called again
            // for this context.
            if (existingAdapter != null) {
                existingAdapter.addListener(consumer);
                callbacks.put(consumer, context);
                unit = Unit.INSTANCE;
            }
            // unit stays null only when no adapter existed for this context.
            if (unit == null) {
                MulticastLayoutConsumer adapter = new MulticastLayoutConsumer(context);
                adapters.put(context, adapter);
                callbacks.put(consumer, context);
                adapter.addListener(consumer);
                // Registration with the component happens inside the lock, after both maps are
                // updated and the consumer is added.
                this.component.addWindowLayoutInfoListener(context, adapter);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void unregisterCallback(ConsumerDispatcher consumer) {
        LinkedHashMap adapters = this.adaptersByContext;
        LinkedHashMap callbacks = this.contextByCallback;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            Context context = (Context) callbacks.get(consumer);
            // A consumer never registered, or already removed, makes this call a no-op.
            if (context == null) {
                return;
            }

            MulticastLayoutConsumer adapter = (MulticastLayoutConsumer) adapters.get(context);
            if (adapter == null) {
                return;
            }

            Set listeners = adapter.listeners;
            ReentrantLock adapterLock = adapter.lock;
            // The listener set is changed under the adapter's own lock while the repository lock
            // is still held, so the order here is repository lock then adapter lock.
            adapterLock.lock();
            try {
                listeners.remove(consumer);
            } finally {
                adapterLock.unlock();
            }

            callbacks.remove(consumer);
            // When the last listener goes, the adapter is removed from the map and unregistered,
            // so a later registerCallback creates a new one.
            if (listeners.isEmpty()) {
                adapters.remove(context);
                this.component.removeWindowLayoutInfoListener(adapter);
            }
        } finally {
            lock.unlock();
        }
    }

}
