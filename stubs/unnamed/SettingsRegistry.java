// Stand-in for Kotlin's TypeIntrinsics arity check before a cast to a function type.
package unnamed;

public final class SettingsRegistry {
    public static void checkArity(int arity, Object block) {
        // Unlike Kotlin, an object that is not a function passes this check.
        if (block instanceof FunctionBase && ((FunctionBase) block).arity != arity) {
            throw new ClassCastException(block + " cannot be cast to a function of arity " + arity);
        }
    }
}
