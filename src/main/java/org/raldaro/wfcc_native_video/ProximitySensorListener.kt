/*
 * Turns proximity sensor readings into near/far booleans and sends them on the proximity sink from
 * the main thread.
 */
package org.raldaro.wfcc_native_video

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class ProximitySensorListener(private val plugin: WfccNativeVideoPlugin) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {
        val maximumRange = plugin.proximitySensor?.maximumRange ?: 5.0f
        val distance = event.values[0]
        // Near means below both the sensor's maximum range (5.0 when no sensor is stored) and 5.0.
        // For example, 3.0 with a range of 8.0 is near, and 5.0 is far.
        val isNear = distance < maximumRange && distance < 5.0f
        plugin.mainHandler.post { plugin.proximitySink?.success(isNear) }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
