// Stand-in for Media3's IcyInfo: the raw ICY metadata bytes with the title and URL found in them.
package unnamed;

public final class StreamInfo implements MetadataEntry {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public StreamInfo(byte[] rawMetadata, String title, String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }
}
