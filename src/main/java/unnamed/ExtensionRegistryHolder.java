/*
 * Provides one shared registry instance, resolved lazily with double-checked locking on a volatile
 * field. The first call looks up a static getEmptyRegistry method on the class supplied by
 * ExtensionRegistryLoader. It falls back to the built-in empty instance when that class is absent,
 * the call throws or the call returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static final ExtensionRegistryHolder EMPTY_INSTANCE =
            new ExtensionRegistryHolder();
    public static volatile ExtensionRegistryHolder instance;

    static {
        Map map = Collections.EMPTY_MAP;
    }

    public static ExtensionRegistryHolder getInstance() {
        RegistryRuntime runtime = RegistryRuntime.INSTANCE;
        // Reading the volatile field once into a local keeps the fast path to a single volatile
        // read; the lock is taken only while the field is still null.
        ExtensionRegistryHolder extensionRegistryHolder = instance;
        if (extensionRegistryHolder == null) {
            synchronized (ExtensionRegistryHolder.class) {
                extensionRegistryHolder = instance;
                if (extensionRegistryHolder == null) {
                    Class<?> cls = ExtensionRegistryLoader.EXTENSION_REGISTRY_CLASS;
                    ExtensionRegistryHolder extensionRegistryHolderInvoke = null;
                    if (cls != null) {
                        try {
                            extensionRegistryHolderInvoke = (ExtensionRegistryHolder)
                                    cls.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception unused) {
                        }
                    }
                    // Because a non-null result is always stored, the reflective lookup runs at
                    // most once.
                    if (extensionRegistryHolderInvoke == null) {
                        extensionRegistryHolderInvoke = EMPTY_INSTANCE;
                    }
                    extensionRegistryHolder = extensionRegistryHolderInvoke;
                    instance = extensionRegistryHolder;
                }
            }
        }
        return extensionRegistryHolder;
    }
}
