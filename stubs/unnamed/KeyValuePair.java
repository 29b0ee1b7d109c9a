// Stand-in for kotlin.Pair.
package unnamed;

import java.util.Objects;

public final class KeyValuePair<A, B> {
    public final A first;
    public final B second;

    public KeyValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyValuePair && Objects.equals(first, ((KeyValuePair<?, ?>) other).first)
                && Objects.equals(second, ((KeyValuePair<?, ?>) other).second);
    }

    @Override
    public int hashCode() {
        // Objects.hash adds 961 to Kotlin Pair's 31*first+second hash.
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
