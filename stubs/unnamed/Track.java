// Stand-in for Media3 muxer's Track: an id and its format.
package unnamed;

public final class Track {
    public final int id;
    public final RenderState format;

    public Track(int id, RenderState format) {
        this.id = id;
        this.format = format;
    }
}
