// Stand-in for kotlin.collections.builders.ListBuilder: a list that buildList seals read-only.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public final class ListBuilder extends AbstractList<Object> implements RandomAccess {
    public static final ListBuilder EMPTY = new ListBuilder(0);
    public static final BuilderConfig DEFAULT = new BuilderConfig();
    private final ArrayList<Object> elements;
    public int length;
    public boolean readOnly;

    static {
        EMPTY.readOnly = true;
    }

    public ListBuilder(int initialCapacity) {
        this.elements = new ArrayList<>(initialCapacity);
    }

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public Object set(int index, Object element) {
        checkIsMutable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkIsMutable();
        elements.add(index, element);
        length++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkIsMutable();
        // Unlike Kotlin's ListBuilder, which checks the index first, length and modCount change
        // before elements.remove, so an out-of-range index throws with them already changed.
        length--;
        modCount++;
        return elements.remove(index);
    }

    /** A read-only list of the source's elements followed by the others. */
    public static List<Object> build(List<?> source, List<?> elements) {
        ListBuilder list = new ListBuilder(source.size() + elements.size());
        list.addAll(source);
        list.addAll(elements);
        list.readOnly = true;
        return list;
    }
}
