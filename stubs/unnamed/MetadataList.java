// Stand-in for Media3's Metadata: a list of metadata entries.
package unnamed;

public final class MetadataList {
    public final MetadataEntry[] entries;

    public MetadataList(MetadataEntry[] entries) {
        this.entries = entries;
    }
}
