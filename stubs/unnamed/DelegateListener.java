// Stands in for appcompat's animator listeners, picked by kind.
package unnamed;

public final class DelegateListener {
    public final int kind;
    public final Object target;

    public DelegateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
