/*
 * Passes the camera preview texture's surface lifecycle to the plugin's camera capture: it hands
 * over a surface when one becomes available, and null on cleanup or destruction.
 */
package org.raldaro.wfcc_native_video

import io.flutter.view.TextureRegistry
import unnamed.SurfaceListener

class CameraPreviewSurfaceListener(
    private val previewProducer: TextureRegistry.SurfaceProducer,
    private val plugin: WfccNativeVideoPlugin,
) : SurfaceListener {

    // Flutter 3.27 起该事件废弃，此处为空实现。
    @Deprecated("Deprecated since Flutter 3.27")
    override fun onSurfaceCreated() {
    }

    override fun onSurfaceAvailable() {
        val surface = previewProducer.getSurface()
        // An invalid surface is ignored, and nothing happens while camCapture is null.
        if (surface.isValid) plugin.camCapture?.updatePreviewSurface(surface)
    }

    override fun onSurfaceCleanup() {
        onSurfaceDestroyed()
    }

    override fun onSurfaceDestroyed() {
        plugin.camCapture?.updatePreviewSurface(null)
    }
}
