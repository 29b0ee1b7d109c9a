/*
 * Keeps a decoder entry's output surface in step with its Flutter texture producer. A new surface
 * is recorded on the entry. It then goes to the entry's decode bridge if there is one, or
 * otherwise straight to whichever HEVC or VP9 decoder was supplied. Cleanup and destruction clear
 * the entry and send null along the same path.
 */
package org.raldaro.wfcc_native_video

import io.flutter.view.TextureRegistry
import unnamed.SurfaceListener

class DecoderSurfaceListener(
    private val producer: TextureRegistry.SurfaceProducer,
    private val entry: WfccNativeVideoPlugin.DecoderEntry,
    private val hevcDecoder: HevcMediaCodecDecoder?,
    private val vp9Decoder: Vp9MediaCodecDecoder?,
) : SurfaceListener {

    // Flutter 3.27 起该事件废弃，此处为空实现。
    @Deprecated("Deprecated since Flutter 3.27")
    override fun onSurfaceCreated() {
    }

    override fun onSurfaceAvailable() {
        // If the producer has no surface, the method returns and nothing changes.
        val surface = producer.getSurface() ?: return
        // If this is the same surface object that is already bound, the rebind and log are
        // skipped.
        if (entry.textureSurface === surface) return
        entry.textureSurface = surface
        if (entry.decodeBridge != null) {
            entry.decodeBridge?.bindProducerSurfaceBlocking(surface)
        } else {
            hevcDecoder?.setOutputSurface(surface)
            vp9Decoder?.setOutputSurface(surface)
            WfccDiag.INSTANCE.i("wfcc.hevc", "decoder surface bound onSurfaceAvailable valid=${surface.isValid}")
        }
    }

    override fun onSurfaceCleanup() {
        onSurfaceDestroyed()
    }

    override fun onSurfaceDestroyed() {
        // The surface is cleared on the entry first, so a later onSurfaceAvailable with any
        // surface is treated as new.
        entry.textureSurface = null
        if (entry.decodeBridge != null) {
            entry.decodeBridge?.bindProducerSurfaceBlocking(null)
        } else {
            hevcDecoder?.setOutputSurface(null)
            vp9Decoder?.setOutputSurface(null)
        }
    }
}
