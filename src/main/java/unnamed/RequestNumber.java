/*
 * Long-backed value type, equal only to another RequestNumber with the same value, hashed with
 * Long.hashCode and printed as RequestNumber(value=n).
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    /**
     * A null argument fails instanceof and so returns false.
     */
    public final boolean equals(Object other) {
        if (other instanceof RequestNumber) {
            if (this.value == ((RequestNumber) other).value) {
                return true;
            }
            return false;
        }

        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "RequestNumber(value=" + this.value + ')';
    }

    public RequestNumber(long value) {
        this.value = value;
    }
}
