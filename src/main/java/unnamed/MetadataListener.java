/*
 * Callback interface that receives a metadata list through one method.
 */
package unnamed;

public interface MetadataListener {
    void onMetadata(MetadataList metadata);
}
