/*
 * Starts and stops microphone capture for the mic event stream. It reads format options from the
 * listen arguments and does the work on the main thread. A generation counter goes up on each
 * listen. Posted work that sees a newer generation skips itself, so stale starts and stops do
 * nothing.
 */
package org.raldaro.wfcc_native_video

import unnamed.EventSink
import unnamed.StreamHandler

class MicStreamHandler(private val plugin: WfccNativeVideoPlugin) : StreamHandler {

    override fun onListen(arguments: Any?, events: EventSink?) {
        val args = arguments as? Map<*, *> ?: emptyMap<Any, Any>()
        // Missing or non-numeric values fall back to 48000 Hz, one channel and a buffer size of 0.
        val sampleRate = (args["sampleRate"] as? Number)?.toInt() ?: 48000
        val channels = (args["channels"] as? Number)?.toInt() ?: 1
        val streamBufferSize = (args["streamBufferSize"] as? Number)?.toInt() ?: 0
        val aecModeArg = (args["aecMode"] as? String)?.trim()?.lowercase()
        val sessionId = plugin.micListenGeneration.incrementAndGet()

        plugin.mainHandler.post {
            if (sessionId != plugin.micListenGeneration.get()) return@post
            // Any other aecMode, including a missing one, leaves plugin.aecMode unchanged.
            if (aecModeArg == "auto" || aecModeArg == "platform" || aecModeArg == "software") {
                plugin.aecMode = aecModeArg
            }
            plugin.micSink = events
            plugin.audioInStart(sampleRate, channels, streamBufferSize)
        }
    }

    override fun onCancel(arguments: Any?) {
        // Cancel reads the generation without raising it. If a listen arrives before this block
        // runs, the stop is skipped.
        val sessionId = plugin.micListenGeneration.get()
        plugin.mainHandler.post {
            if (sessionId != plugin.micListenGeneration.get()) return@post
            plugin.audioInStop()
            plugin.micSink = null
        }
    }
}
