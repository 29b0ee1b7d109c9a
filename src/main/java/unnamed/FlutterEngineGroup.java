/*
 * Creates Flutter engines that share one loaded runtime. The constructor starts and completes
 * loader initialization if it has not been done yet. The first engine is built from scratch. Every
 * later engine is spawned from the JNI of the oldest engine still in the list. Each new engine is
 * added to the list and gets a listener that holds this group and the engine.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.ArrayList;
import java.util.List;

public final class FlutterEngineGroup {
	public final ArrayList engines;

	public FlutterEngineGroup(Context context, String[] effectivePlugins) {
		this.engines = new ArrayList<>();
		// One loader is shared by all groups, so only the first group to find it uninitialized
		// pays the startup cost.
		EngineLoader loader = (EngineLoader) AuthHelper.getSharedInstance().primary;
		if (!(loader.initialized)) {
			loader.startInitialization(context.getApplicationContext());
			loader.ensureInitialized(context.getApplicationContext(), effectivePlugins);
		}
	}

	public final FlutterEngine createEngine(EngineOptions arguments) {
		Context context = (Context) arguments.context;
		DartEntrypoint entrypoint = (DartEntrypoint) arguments.entrypoint;
		String initialRoute = (String) arguments.initialRoute;
		List dartArgs = (List) arguments.dartArgs;
		io.flutter.plugin.platform.c viewsController = new io.flutter.plugin.platform.c();
		boolean enableSoftwareRendering = arguments.enableSoftwareRendering;
		boolean automaticallyRegisterPlugins = arguments.automaticallyRegisterPlugins;

		// A null entrypoint falls back to the default entrypoint.
		if (entrypoint == null) {
			entrypoint = DartEntrypoint.createDefault();
		}

		FlutterEngine engine;
		ArrayList engines = this.engines;
		// With no engines yet, there is nothing to spawn from, so a full engine is built with its
		// own JNI.
		if (engines.size() == 0) {
			engine = new FlutterEngine(context, null, viewsController, enableSoftwareRendering, automaticallyRegisterPlugins);
			// The initial route is sent over the navigation channel before the entrypoint runs.
			if (initialRoute != null) {
				((MethodChannelSetup) engine.navigationChannel.channel).invokeMethod("setInitialRoute", initialRoute, null);
			}
			engine.dartExecutor.executeEntrypoint(entrypoint, dartArgs);
		} else {
			// Index 0 is always the spawn source, so spawning depends on that first engine staying
			// in the list and attached.
			FlutterEngine existing = (FlutterEngine) engines.get(0);
			// Spawning needs the first engine's JNI to be attached; otherwise creation fails.
			if (!(existing.flutterJNI.isAttached())) {
				Logger.illegalState("Spawn can only be called on a fully constructed FlutterEngine");
				// Callers must handle a null engine, which is returned when the source engine is
				// detached.
				return null;
			}
			// The spawned engine receives the route and Dart arguments directly through spawn, so
			// it gets no setInitialRoute message.
			FlutterJNI jni = existing.flutterJNI.spawn(entrypoint.functionName, entrypoint.libraryPath, initialRoute, dartArgs,
					FlutterEngine.engineId);
			engine = new FlutterEngine(context, jni, viewsController, enableSoftwareRendering, automaticallyRegisterPlugins);
		}

		engines.add(engine);
		EngineRemovalListener listener = new EngineRemovalListener(this, engine);
		engine.engineListeners.add(listener);

		return engine;
	}
}
