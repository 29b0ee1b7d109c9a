// Stand-in for Media3's DASH RangedUri: a byte range of a reference URI.
package unnamed;

public final class Window2 {
    public final long start;
    public final long length;
    public final String referenceUri;

    public Window2(long start, long length, String referenceUri) {
        this.start = start;
        this.length = length;
        this.referenceUri = referenceUri;
    }
}
