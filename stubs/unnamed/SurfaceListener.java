// Stand-in for the Flutter embedding's TextureRegistry.SurfaceProducer.Callback, under its renamed name.
package unnamed;

import io.flutter.view.TextureRegistry;

public interface SurfaceListener extends TextureRegistry.SurfaceProducer.Callback {
}
