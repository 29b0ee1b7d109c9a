// Stand-in for kotlinx-serialization's SerialDescriptor.
package unnamed;

import java.util.List;

public interface TypeDescriptor {
    String label();

    Object kind();

    int elementCount();

    String elementName(int index);

    List<Object> elementAnnotations(int index);
}
