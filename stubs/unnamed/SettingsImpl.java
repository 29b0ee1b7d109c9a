// Stand-in for Kotlin's TypeIntrinsics arity check before a cast to a function type.
package unnamed;

public final class SettingsImpl {
    private SettingsImpl() {
    }

    public static Object validate(int arity, Object function) {
        if (function != null && !(arity == 3 && function instanceof Settings2)) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
        return function;
    }
}
