// Stand-in for Guava's ImmutableList (track indices, parameter lists, base URLs).
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;

public final class ImmutableIndexList<E> extends AbstractList<E> {
    private final List<E> items;

    private ImmutableIndexList(List<E> items) {
        this.items = items;
    }

    public static ImmutableIndexList<Integer> ofInt(int value) {
        return new ImmutableIndexList<>(List.of(value));
    }

    public static <E> ImmutableIndexList<E> copyOf(Collection<? extends E> items) {
        return new ImmutableIndexList<>(List.copyOf(items));
    }

    public static <E> ImmutableIndexList<E> copyOf(E[] items) {
        return new ImmutableIndexList<>(List.of(items));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
