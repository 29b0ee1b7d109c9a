package unnamed;

/**
 * Value wrapper; equality and hash depend only on the long value, so equal numbers match as map
 * keys.
 */
public final class RequestNumber {
    public final long value;

    public final boolean equals(Object other) {
        if (other instanceof RequestNumber) {
            long l = ((RequestNumber) other).value;
            if (this.value == l) {
                return true;
            }
            return false;
        }

        return false;
    }

    public final int hashCode() {
        long l = this.value;
        return Long.hashCode(l);
    }

    public final String toString() {
        return "RequestNumber(value=" + this.value + ')';
    }

    public RequestNumber(long value) {
        this.value = value;
    }
}
