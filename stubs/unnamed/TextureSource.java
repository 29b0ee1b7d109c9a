// Stand-in for the Flutter embedding's TextureRegistry.createSurfaceProducer, under its renamed name.
package unnamed;

import io.flutter.view.TextureRegistry;

public interface TextureSource {
    TextureRegistry.SurfaceProducer createProducer();
}
