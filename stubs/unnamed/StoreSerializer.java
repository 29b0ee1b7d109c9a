// Stand-in for androidx.datastore's Serializer.
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public interface StoreSerializer {
    Object defaultValue();

    void writeTo(Object value, SessionOutput output) throws IOException;

    Object readFrom(FileInputStream input) throws IOException;
}
