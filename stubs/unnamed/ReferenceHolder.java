// Stands in for a library pair of references cleared together.
package unnamed;

public class ReferenceHolder {
    public Object first;
    public Object second;
}
