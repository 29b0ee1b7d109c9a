/*
 * A runnable that reports one audio or renderer event to the player's event collector, reached
 * through the owner's secondary listener. The kind set at construction picks a fixed event id and
 * action. Four constructors fix the kind at 1, 2, 4 or 9 whatever their other arguments are. The
 * Object/int constructor takes the kind directly. None of the extra arguments are stored. Each
 * event is stamped with the collector's current event time when run executes.
 */
package unnamed;

public final class EventDispatchRunnable implements Runnable {
    public final MultiTypeHolder owner;
    public final int kind;

    /**
     * Kind 1. The int and long arguments are ignored, and run sends event 1011.
     */
    public EventDispatchRunnable(MultiTypeHolder multiTypeHolder, int i, long j, long j2) {
        this.kind = 1;
        this.owner = multiTypeHolder;
    }

    /**
     * Kind 2. The long argument is ignored, and run sends event 1010.
     */
    public EventDispatchRunnable(MultiTypeHolder multiTypeHolder, long j) {
        this.kind = 2;
        this.owner = multiTypeHolder;
    }

    /**
     * Kind 4. The string and both longs are ignored, and run sends event 1008.
     */
    public EventDispatchRunnable(MultiTypeHolder multiTypeHolder, String str, long j, long j2) {
        this.kind = 4;
        this.owner = multiTypeHolder;
    }

    /**
     * The last argument becomes the kind and the object is discarded. Values 0 to 8 select their
     * own case, and any other value goes to the default.
     */
    public EventDispatchRunnable(MultiTypeHolder multiTypeHolder, Object obj, int i) {
        this.kind = i;
        this.owner = multiTypeHolder;
    }

    /**
     * Kind 9 has no case of its own, so run takes the default branch and sends event 1009.
     */
    public EventDispatchRunnable(MultiTypeHolder multiTypeHolder, RenderState renderState, ConfigParams configParams) {
        this.kind = 9;
        this.owner = multiTypeHolder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MultiTypeHolder owner = this.owner;
        // Kind to event id: 0 gives 1029, 1 gives 1011, 2 gives 1010, 3 gives 1032, 4 gives 1008,
        // 5 gives 1012, 6 gives 1007, 7 gives 1031, 8 gives 1014, and everything else gives 1009.
        switch (kind) {
            case 0: {
                // owner.secondary must hold an AudioListenerImpl, otherwise the cast on the next
                // lines throws.
                AudioListener listener = (AudioListener) owner.secondary;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                EventCollector collector = ((AudioListenerImpl) listener).player.collector;
                // The event time is read here, when run executes, not when the runnable was built.
                collector.sendEvent(collector.currentEventTime(), 1029, new AudioEventAction(19));
                return;
            }
            case 1: {
                AudioListener listener = (AudioListener) owner.secondary;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                EventCollector collector = ((AudioListenerImpl) listener).player.collector;
                collector.sendEvent(collector.currentEventTime(), 1011, new RendererEventAction(8));
                return;
            }
            case 2: {
                AudioListener listener = (AudioListener) owner.secondary;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                EventCollector collector = ((AudioListenerImpl) listener).player.collector;
                collector.sendEvent(collector.currentEventTime(), 1010, new RendererEventAction(9));
                return;
            }
            case 3: {
                AudioListener listener = (AudioListener) owner.secondary;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                EventCollector collector = ((AudioListenerImpl) listener).player.collector;
                collector.sendEvent(collector.currentEventTime(), 1032, new RendererEventAction(12));
                return;
            }
            case 4: {
                AudioListener listener = (AudioListener) owner.secondary;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                EventCollector collector = ((AudioListenerImpl) listener).player.collector;
                collector.sendEvent(collector.currentEventTime(), 1008, new AudioEventAction(6));
                return;
            }
            case 5: {
                AudioListener listener = (AudioListener) owner.secondary;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                EventCollector collector = ((AudioListenerImpl) listener).player.collector;
                collector.sendEvent(collector.currentEventTime(), 1012, new RendererEventAction(14));
                return;
            }
            case 6: {
                AudioListener listener = (AudioListener) owner.secondary;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                EventCollector collector = ((AudioListenerImpl) listener).player.collector;
                collector.sendEvent(collector.currentEventTime(), 1007, new AudioEventAction(24));
                return;
            }
            case 7: {
                AudioListener listener = (AudioListener) owner.secondary;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                EventCollector collector = ((AudioListenerImpl) listener).player.collector;
                collector.sendEvent(collector.currentEventTime(), 1031, new RendererEventAction(0));
                return;
            }
            case 8: {
                AudioListener listener = (AudioListener) owner.secondary;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                EventCollector collector = ((AudioListenerImpl) listener).player.collector;
                collector.sendEvent(collector.currentEventTime(), 1014, new RendererEventAction(6));
                return;
            }
            default: {
                AudioListener listener = (AudioListener) owner.secondary;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                EventCollector collector = ((AudioListenerImpl) listener).player.collector;
                collector.sendEvent(collector.currentEventTime(), 1009, new RendererEventAction(2));
                return;
            }
        }
    }
}
