// Stand-in for camera-pipe's named thread dispatcher: its thread factory, name and thread counter.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedDispatcher {
    public final ThreadFactory factory;
    public final String name;
    public final RefCounted counter;

    public NamedDispatcher(ThreadFactory factory, String name, RefCounted counter) {
        this.factory = factory;
        this.name = name;
        this.counter = counter;
    }
}
