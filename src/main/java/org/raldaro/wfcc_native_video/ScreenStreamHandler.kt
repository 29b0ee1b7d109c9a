/*
 * Sends screen stream listen and cancel to the main thread. Cancel clears the sink, stops encoding
 * while keeping the projection, and resets the pending-frame count to zero.
 */
package org.raldaro.wfcc_native_video

import unnamed.EventSink
import unnamed.StreamHandler

class ScreenStreamHandler(private val plugin: WfccNativeVideoPlugin) : StreamHandler {

    override fun onListen(arguments: Any?, events: EventSink?) {
        plugin.mainHandler.post { plugin.onScreenListenOnMain(arguments, events) }
    }

    override fun onCancel(@Suppress("UNUSED_PARAMETER") arguments: Any?) {
        plugin.mainHandler.post {
            plugin.screenSink = null
            plugin.screenCapture?.stopEncodeKeepProjection()
            plugin.screenFramesPending.set(0)
        }
    }
}
