// Stand-in for a Media3 player's audio output state snapshot.
package unnamed;

public final class MediaSink {
    public Object state;
}
