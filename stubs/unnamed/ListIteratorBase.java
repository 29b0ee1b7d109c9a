// Stand-in for Guava's TransformedIterator: each element of the backing iterator passes through map.
package unnamed;

import java.util.Iterator;

public abstract class ListIteratorBase implements Iterator {
    public final Iterator backingIterator;

    protected ListIteratorBase(Iterator backingIterator) {
        this.backingIterator = backingIterator;
    }

    public abstract Object map(Object element);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return map(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}
