// Stands in for firebase-components' lazy registrar entry (kind and class name).
package unnamed;

public final class RegistrarEntry {
    public final int kind;
    public final Object value;

    public RegistrarEntry(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
