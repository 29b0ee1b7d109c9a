/*
 * Holds one shared three-argument function constant, set once at class load to the
 * NullResultFunction singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class Defaults {
    public static final Function3 DEFAULT;

    static {
        NullResultFunction settings = NullResultFunction.INSTANCE;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(settings, 3);
        DEFAULT = settings;
    }
}
