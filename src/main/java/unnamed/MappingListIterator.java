/*
 * Read-only ListIterator that returns the backing iterator's elements after running them through
 * the owner's function, which map looks up on every call.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends ListIteratorBase implements ListIterator {
	
	/** Which wrapper: 0 = MapFunctionOwner, otherwise MapFunctionOwnerAlt */
	public final int type;
	/** The owning list */
	public final AbstractList owner;
	
	public MappingListIterator(AbstractList owner, ListIterator iterator, int type) {
		super(iterator);
		this.type = type;
		this.owner = owner;
	}
	
	@Override
	public final Object map(Object e) {
		return switch (this.type) {
			// The owner's real class must match the cast chosen by type, or map throws
			// ClassCastException.
			case 0 -> ((MapFunctionOwner) this.owner).function.apply(e);
			default -> ((MapFunctionOwnerAlt) this.owner).function.apply(e);
		};
	}
	
	@Override
	public final void add(Object e) {
		// add and set both throw, so the backing list can't be changed through this iterator; the
		// index and hasPrevious queries pass through unmapped.
		throw new UnsupportedOperationException();
	}
	
	@Override
	public final boolean hasPrevious() {
		return ((ListIterator) this.backingIterator).hasPrevious();
	}
	
	@Override
	public final int nextIndex() {
		return ((ListIterator) this.backingIterator).nextIndex();
	}
	
	@Override
	public final Object previous() {
		return this.map(((ListIterator) this.backingIterator).previous());
	}
	
	@Override
	public final int previousIndex() {
		return ((ListIterator) this.backingIterator).previousIndex();
	}
	
	@Override
	public final void set(Object o) {
		throw new UnsupportedOperationException();
	}
}
