// Stand-in for Media3's MediaSourceList: the handler and listener that child source events are posted to.
package unnamed;

import android.os.Handler;

public final class EventHub {
    public final Handler handler;
    public final SourceEventListener dispatcher;

    public EventHub(Handler handler, SourceEventListener dispatcher) {
        this.handler = handler;
        this.dispatcher = dispatcher;
    }
}
