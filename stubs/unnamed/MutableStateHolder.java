// Stand-in for kotlinx-coroutines' MutableStateFlow as a compare-and-set state holder.
package unnamed;

public final class MutableStateHolder {
    public Object value;

    public MutableStateHolder(Object value) {
        this.value = value;
    }

    /** A null expected value updates unconditionally. */
    public boolean update(Object expected, Object next) {
        // Unlike MutableStateFlow.compareAndSet, a null expected value matches any current value,
        // not only null.
        if (expected != null && !expected.equals(value)) {
            return false;
        }
        value = next;
        return true;
    }
}
