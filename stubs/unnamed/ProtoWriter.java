// Stands in for DataStore's shaded protobuf CodedOutputStream; wrapper is the writer that wraps it.
package unnamed;

import java.io.IOException;

public abstract class ProtoWriter {
    public Object wrapper;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteChunk value) throws IOException;
}
