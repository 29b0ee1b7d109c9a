// Stand-in for CameraX camera-pipe's CameraGraphId; SHARED counts the graphs made so far.
package unnamed;

public final class SessionName {
    public static final RefCounted SHARED = new RefCounted();
    public final String name;

    public SessionName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
