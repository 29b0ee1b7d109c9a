/*
 * Plain holder for a fixed count and enabled flag, plus a position that can be changed after
 * construction.
 */
package unnamed;

public final class ValueHolder {
    public final int count;
    public final boolean enabled;
    public int position;

    public ValueHolder(int count, int position, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
        this.position = position;
    }
}
