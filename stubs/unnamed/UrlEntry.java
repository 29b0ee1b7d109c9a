// Stand-in for Media3's DASH BaseUrl.
package unnamed;

public final class UrlEntry {
    public final String url;

    public UrlEntry(String url) {
        this.url = url;
    }
}
