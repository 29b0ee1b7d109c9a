// Stands in for unidentified library factories merged by kind, handed to AuthHelper kind 14.
package unnamed;

public final class TypedFactory {
    public final int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }
}
