/*
 * Reacts to Bluetooth SCO audio state broadcasts only while the call route is "car". An error or
 * disconnect clears the flag that marks SCO as started by the plugin. An error, disconnect or
 * connect then re-applies the call audio route on the main thread.
 */
package org.raldaro.wfcc_native_video

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class ScoAudioStateReceiver(private val plugin: WfccNativeVideoPlugin) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (plugin.callRoute != "car") return
        if (intent == null) return
        // A missing extra defaults to the error state, so it is handled as a failure.
        val state = intent.getIntExtra(
            AudioManager.EXTRA_SCO_AUDIO_STATE,
            AudioManager.SCO_AUDIO_STATE_ERROR
        )
        if (state == AudioManager.SCO_AUDIO_STATE_ERROR || state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
            plugin.scoStartedByUs = false
        }
        // 成功/断开/错误时回到主线程重新对齐一次通话音频路由。
        if (
            state == AudioManager.SCO_AUDIO_STATE_ERROR ||
            state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED ||
            state == AudioManager.SCO_AUDIO_STATE_CONNECTED
        ) {
            plugin.mainHandler.post {
                // The route is checked again because it may change before the posted block runs.
                if (plugin.callRoute == "car") plugin.applyCallAudioRoute()
            }
        }
    }
}
