// Stand-in for Media3's MetadataInputBuffer.
package unnamed;

public class MetadataBuffer {
}
