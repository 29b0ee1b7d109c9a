// Stand-in for Media3's SimpleMetadataDecoder: decodes one metadata buffer's bytes.
package unnamed;

import java.nio.ByteBuffer;

public abstract class BufferMetadataDecoder {
    public abstract MetadataList decode(MetadataBuffer buffer, ByteBuffer data);
}
