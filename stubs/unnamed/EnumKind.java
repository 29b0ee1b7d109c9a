// Stand-in for kotlinx-serialization's SerialKind.ENUM.
package unnamed;

public enum EnumKind {
    INSTANCE
}
