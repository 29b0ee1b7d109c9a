// Stand-in for kotlinx-serialization-json's check that a naming strategy is not used with enums.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NameChecks {
    private NameChecks() {
    }

    public static void validate(NamingStrategy strategy, TypeDescriptor descriptor) {
        if (strategy != null && Intrinsics.areEqual(descriptor.kind(), EnumKind.INSTANCE)) {
            throw new IllegalStateException("JsonNamingStrategy is not supported for enum " + descriptor.label());
        }
    }
}
