// Stand-in for a renamed library piece that relays events to its owner's handler.
package unnamed;

import android.os.Handler;

public final class EventRelay {
    public final Owner owner;

    public EventRelay(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final Handler handlerHost;

        public Owner(Handler handlerHost) {
            this.handlerHost = handlerHost;
        }
    }
}
