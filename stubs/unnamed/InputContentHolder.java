// Stand-in for androidx.core's InputContentInfoCompat: the content an IME commits, through its implementation.
package unnamed;

public final class InputContentHolder {
    public final InputContentImpl impl;

    public InputContentHolder(InputContentImpl impl) {
        this.impl = impl;
    }
}
