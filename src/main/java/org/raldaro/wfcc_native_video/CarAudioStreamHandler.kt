/*
 * Ties the car audio event stream to the plugin. Listening stores the sink, then registers the car
 * device callback and publishes availability on the main thread. Cancelling clears the sink and
 * releases the callback.
 */
package org.raldaro.wfcc_native_video

import unnamed.EventSink
import unnamed.StreamHandler

class CarAudioStreamHandler(private val plugin: WfccNativeVideoPlugin) : StreamHandler {

    override fun onListen(arguments: Any?, events: EventSink?) {
        plugin.carAudioSink = events
        plugin.mainHandler.post {
            plugin.ensureCarDeviceCallback()
            plugin.publishCarAvailability(true)
        }
    }

    override fun onCancel(arguments: Any?) {
        plugin.carAudioSink = null
        plugin.mainHandler.post { plugin.releaseCarDeviceCallback() }
    }
}
