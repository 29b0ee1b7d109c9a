// Stands in for camera2-pipe's initial (not yet known) state object.
package unnamed;

public final class InitialValue {
    public static final InitialValue INSTANCE = new InitialValue();
}
