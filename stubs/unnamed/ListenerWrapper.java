// Stand-in for a wrapped value: Kotlin's Result.Failure (a Throwable) or a listener wrapped for registration.
package unnamed;

public final class ListenerWrapper {
    public final Object value;

    public ListenerWrapper(Listener listener) {
        this.value = listener;
    }

    public ListenerWrapper(Throwable exception) {
        this.value = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + value + ")";
    }
}
