/*
 * Immutable value holding four long measurements. Its equality, hashing and text form all come
 * from those four fields.
 */
package unnamed;

public final class InitializationEvent extends TrackedEvent {
    public final long duration;
    public final long width;
    public final long height;
    public final long rotationCorrection;

    public InitializationEvent(long duration, long width, long height, long rotationCorrection) {
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.rotationCorrection = rotationCorrection;
    }

    @Override
    public final boolean equals(Object obj) {
        // Because of the exact-class check, an instance of a subclass never equals an
        // InitializationEvent, which keeps equals symmetric.
        if (obj == null || !obj.getClass().equals(InitializationEvent.class)) {
            return false;
        }
        if (this != obj) {
            final InitializationEvent other;
            other = (InitializationEvent) obj;
            // Fields are compared in declaration order, and the first mismatch ends the check.
            return PackedValues.equal(this.duration, other.duration) && PackedValues.equal(this.width, other.width) && PackedValues.equal(this.height, other.height) && PackedValues.equal(this.rotationCorrection, other.rotationCorrection);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash, then folds in each field as h*31 + hash(field), in the order
        // duration, width, height, rotationCorrection. Int overflow simply wraps.
        return ((((((InitializationEvent.class.hashCode() * 31) + PackedValues.hash(this.duration)) * 31) + PackedValues.hash(this.width)) * 31) + PackedValues.hash(this.height)) * 31 + PackedValues.hash(this.rotationCorrection);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds the labelled field list in declaration order, and closeWith appends the last
        // value and the closing parenthesis.
        StringBuilder builder = StringBuilders.startWith("InitializationEvent(duration=", this.duration, ", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", rotationCorrection=");
        return EncoderRegistry.closeWith(builder, this.rotationCorrection, ")");
    }
}
