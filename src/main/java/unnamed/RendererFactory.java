/*
 * Builds the renderer array from an event handler and four output listeners. onRendererCreated is
 * an optional per-renderer hook that does nothing by default.
 */
package unnamed;

import android.os.Handler;

public interface RendererFactory {
	Renderer[] createRenderers(
			Handler eventHandler,
			Host videoRendererEventListener,
			AudioRendererListener audioRendererEventListener,
			TextOutput textRendererOutput,
			MetadataListener metadataRendererOutput);

	default void onRendererCreated(Renderer renderer) {/* do nothing */}
}
