// Stand-in for kotlinx-serialization's EnumDescriptor: the enum's value names and their descriptors.
package unnamed;

public final class EnumDescriptor {
    public final String[] names;
    private final TypeDescriptor[] elements;

    public EnumDescriptor(String[] names, TypeDescriptor[] elements) {
        this.names = names;
        this.elements = elements;
    }

    public TypeDescriptor element(int index) {
        return elements[index];
    }
}
