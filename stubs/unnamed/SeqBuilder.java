// Stand-in for Guava's ImmutableList.Builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SeqBuilder {
    private final List<Object> items;

    public SeqBuilder(int expectedSize) {
        this.items = new ArrayList<>(expectedSize);
    }

    /**
     * This accepts null, unlike Guava's Builder.add, which throws NullPointerException.
     */
    public SeqBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ImmutableIndexList<Object> build() {
        return ImmutableIndexList.copyOf(items);
    }
}
