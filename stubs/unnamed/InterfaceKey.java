// Stand-in for firebase-components' CycleDetector key: an interface, provided as a value or as a set member.
package unnamed;

public final class InterfaceKey {
    public final Qualified anInterface;
    public final boolean set;

    public InterfaceKey(Qualified anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InterfaceKey && ((InterfaceKey) other).anInterface.equals(anInterface)
                && ((InterfaceKey) other).set == set;
    }

    @Override
    public int hashCode() {
        return anInterface.hashCode() * 31 + (set ? 1 : 0);
    }
}
