/*
 * Immutable key made of an id, a rank, a format, a parameter list built with
 * ImmutableIndexList.copyOf, and a string. Equality and hashing both use all five fields, so
 * instances can serve as hash map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final int id;
    public final int rank;
    public final RenderState format;
    public final ImmutableIndexList params;
    public final String key;

    public CacheKey(RenderState renderState, int id, int rank, ImmutableIndexList options, String key) {
        this.id = id;
        this.rank = rank;
        this.format = renderState;
        this.params = ImmutableIndexList.copyOf(options);
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CacheKey cacheKey = (CacheKey) o;
        // params is compared with Intrinsics.areEqual, which accepts null. format and key must be
        // non-null, or equals throws.
        return this.id == cacheKey.id && this.rank == cacheKey.rank && this.format.equals(cacheKey.format) && Intrinsics.areEqual(this.params, cacheKey.params) && this.key.equals(cacheKey.key);
    }

    @Override
    public final int hashCode() {
        // The seed 217 is 7 times 31, and the fields are then folded in with multiplier 31. For
        // example, id 1 and rank 2 give 218 * 31 + 2 = 6760 before format is added.
        return ((((((((this.id + 217) * 31) + this.rank) * 31) + this.format.hashCode()) * 31) + this.params.hashCode()) * 31) + this.key.hashCode();
    }
}
