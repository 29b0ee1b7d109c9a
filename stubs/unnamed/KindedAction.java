// Stand-in for the events a library dispatcher sends, picked by kind.
package unnamed;

public final class KindedAction {
    public final int kind;

    public KindedAction(int kind) {
        this.kind = kind;
    }
}
