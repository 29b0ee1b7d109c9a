/*
 * Chooses a window layout backend from the extension library. It needs this class's loader and a
 * WindowLayoutComponent from LayoutComponentProvider, then picks an implementation by vendor API
 * level. It returns null when the loader or component is missing or when anything thrown along the
 * way is caught.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.Objects;

public final class WindowLayoutFactory extends FunctionBase implements EndedListener {
	public static final WindowLayoutFactory INSTANCE = new WindowLayoutFactory(0);

	@Override
	public final Object invoke() {
		try {
			ClassLoader classLoader = WindowBackendLocator.class.getClassLoader();
			LayoutComponentProvider provider;
			// A null class loader skips everything and leads to a null result.
			if (classLoader != null) {
				provider = new LayoutComponentProvider(classLoader, new ReflectionAdapter(classLoader));
			} else {
				provider = null;
			}
			if (provider != null) {
				WindowLayoutComponent component = provider.getComponent();
				if (component != null) {
					ReflectionAdapter reflection = new ReflectionAdapter(Objects.requireNonNull(classLoader));
					// The backend is chosen by the vendor API level
					int apiLevel = ExtensionsUtil.vendorApiLevel();
					// Levels 2 and up use WindowLayoutRepository directly, level 1 uses
					// Api1WindowBackend with reflection, and 0 or below gets a ProviderRegistrar.
					if (apiLevel >= 2) {
						return new WindowLayoutRepository(component);
					} else if (apiLevel == 1) {
						return new Api1WindowBackend(component, reflection);
					} else {
						return new ProviderRegistrar();
					}
				}
			}
		} catch (Throwable throwable) {
			FailureHandler handler = FailureHandler.INSTANCE;
		}
		return null;
	}

	/**
	 * The arity is passed up to FunctionBase, and the shared instance uses 0.
	 */
	public WindowLayoutFactory(int arity) {
		super(arity);
	}
}
