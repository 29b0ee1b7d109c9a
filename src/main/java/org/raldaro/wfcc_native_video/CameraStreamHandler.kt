package org.raldaro.wfcc_native_video

import unnamed.EventSink
import unnamed.StreamHandler

/**
 * Both listen and cancel only post to the main handler, so they run there in the order Dart issued
 * them.
 */
class CameraStreamHandler(private val plugin: WfccNativeVideoPlugin) : StreamHandler {

    /**
     * Posted to the main handler so capture teardown and clearing the sink run on the same thread
     * that starts them in onCameraListenOnMain.
     */
    override fun onCancel(arguments: Any?) {
        plugin.mainHandler.post {
            plugin.stopCameraCapture()
            plugin.camSink = null
        }
    }

    /**
     * Setup is deferred to the main thread; the sink is stored there, not here.
     */
    override fun onListen(arguments: Any?, events: EventSink?) {
        plugin.mainHandler.post { plugin.onCameraListenOnMain(arguments, events) }
    }
}
