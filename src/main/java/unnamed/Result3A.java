/*
 * Value type pairing an int status with frame metadata that may be null; equality, hash and text
 * all cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Result3A {
    public final int status;
    public final FrameMetadata frameMetadata;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Result3A)) {
            return false;
        }

        Result3A statusFrameResult = (Result3A) other;
        if (this.status != statusFrameResult.status) {
            return false;
        }

        // Intrinsics.areEqual treats two null metadata values as equal and null against non-null
        // as unequal.
        return Intrinsics.areEqual(this.frameMetadata, statusFrameResult.frameMetadata);
    }

    public final int hashCode() {
        // Status 2 with null metadata hashes to 31 times 2 plus 0, which is 62.
        int result = Integer.hashCode(this.status) * 31;
        FrameMetadata metadata = this.frameMetadata;
        return result + (metadata == null ? 0 : metadata.hashCode());
    }

    /**
     * Status 2 with null metadata prints as Result3A(status=Status(value=2), frameMetadata=null).
     */
    public final String toString() {
        // The status prints inside a Status wrapper.
        return "Result3A(status=" + ("Status(value=" + this.status + ')') + ", frameMetadata=" + this.frameMetadata + ')';
    }

    public Result3A(int status, FrameMetadata frameMetadata) {
        this.status = status;
        this.frameMetadata = frameMetadata;
    }

}
