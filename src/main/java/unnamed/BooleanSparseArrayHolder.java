/*
 * Wraps a SparseBooleanArray so that equality and hashing both come from the wrapped array. A null
 * array makes hashCode throw, and equals throws too unless it is comparing the holder with itself.
 */
package unnamed;

import android.util.SparseBooleanArray;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanSparseArrayHolder {
	public final SparseBooleanArray values;

	public BooleanSparseArrayHolder(SparseBooleanArray values) {
		this.values = values;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof BooleanSparseArrayHolder)) {
			return false;
		}
		BooleanSparseArrayHolder other = (BooleanSparseArrayHolder) o;
		// Two different holders are equal exactly when their arrays' own equals says so.
		return values.equals(other.values);
	}

	@Override
	public final int hashCode() {
		return values.hashCode();
	}
}
