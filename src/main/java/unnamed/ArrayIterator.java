/*
 * Walks a ListHolder (through get or getValue) or an ArrayHolder's array by index, with kind
 * choosing which read and which removal path is used. The size is taken once when the iterator is
 * built and is lowered by each remove(). This keeps the cursor and the end in line with the
 * shrinking source. remove() is allowed once after each next().
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, MappedMarker {
    public boolean canRemove;
    public int kind;      // 0 = get, 1 = getValue, 2 = array element

    /**
     * position is the next index to read; size is the end bound taken at construction, not re-read
     * from the source.
     */
    public int position, size;
    public Object source;  // ListHolder | ArrayHolder

    public ArrayIterator(ArrayHolder holder) {
        this(holder.size);
        this.kind = 2;
        this.source = holder;
    }

    public ArrayIterator(ListHolder list, int kind) {
        this(list.size);
        this.kind = kind;
        this.source = list;
    }

    public ArrayIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Errors.noSuchElement();
            return null;
        }
        int p = position;
        Object n;
        switch (kind) {
            case 0: n = ((ListHolder) source).get(p);       break;
            case 1: n = ((ListHolder) source).getValue(p);  break;
            default: n = ((ArrayHolder) source).array[p];   break;
        }
        // canRemove is set only after a successful read, so remove() acts only on an element that
        // was actually returned.
        position++; canRemove = true;
        return n;
    }

    @Override
    public final void remove() {
        if (canRemove) {
            // Stepping back puts position on the element just returned. For example, after next()
            // returned index 2, position goes from 3 to 2, index 2 is removed, size drops from 5
            // to 4, and the next call to next() returns the element that shifted into index 2.
            position--;
            switch (kind) {
                case 0: ((ListHolder) source).removeAt(position); break;
                case 1: ((ListHolder) source).removeAt(position); break;
                default: ((ArrayHolder) source).remove(position);  break;
            }
            size--;
            canRemove = false;
        } else {
            Logger.warn("Call next() before removing an element.");
        }
    }
}
