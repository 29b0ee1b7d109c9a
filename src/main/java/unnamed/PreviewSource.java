/*
 * Creates sized preview surfaces, takes a callback, exposes release and defines a shared
 * DEFAULT_CONFIG.
 */
package unnamed;

public interface PreviewSource {
  PreviewSurface createPreview(int width, int height);

  void setCallback(PreviewCallback surfaceTexturePlugin);

  void release();

  PreviewConfig DEFAULT_CONFIG = new PreviewConfig(21, false);
}
