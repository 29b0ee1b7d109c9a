/*
 * Registers one method channel and five event channels, then routes each method call by name to a
 * handler that replies on the main thread. Decoder textures live in a map keyed by producer id.
 * Their pushes and disposals run in posting order on one lazily created decode thread, and each
 * reply is posted back to main. PCM playback writes queue on a HandlerThread made per
 * audioOutStart, and mic reads run on their own thread, each read posted to main as a copy. Call
 * routing keeps two SCO flags so that stopping touches only the SCO state the plugin itself set.
 */
package org.raldaro.wfcc_native_video

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.Surface
import androidx.core.content.ContextCompat
import io.flutter.view.TextureRegistry
import java.util.concurrent.atomic.AtomicInteger
import unnamed.FlutterPlugin
import unnamed.ActivityBinding
import unnamed.ActivityResultHandler
import unnamed.BinaryMessenger
import unnamed.CallHandler
import unnamed.DeferredCall
import unnamed.ActivityAware
import unnamed.EngineBinding
import unnamed.EventChannelSetup
import unnamed.EventSink
import unnamed.FrameCallback
import unnamed.MethodCall
import unnamed.MethodChannelSetup
import unnamed.MethodResult
import unnamed.PluginResult
import unnamed.StreamHandler
import unnamed.TaskRunnable2
import unnamed.ValueCallback

/**
 * The app's native media plugin: mic capture and PCM playback, HEVC/VP9 decode into Flutter textures, call audio
 * routing, car audio and proximity events, chat-video clips, and the camera and screen streams. Channel handlers,
 * sinks and audio routing run on the main thread; decoding, mic reads and playback run on their own threads.
 * Screen sharing asks the user through the attached activity.
 */
class WfccNativeVideoPlugin : FlutterPlugin, ActivityAware, ActivityResultHandler, CallHandler {
    /**
     * Brings work from the decode, mic and capture threads back to the main thread; it is also the
     * handler for the car device callback and the screen capture.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var appContext: Context
    private lateinit var audioManager: AudioManager
    /**
     * Null until attached, and hevcDecCreate and onCameraListenOnMain check it before creating a
     * producer.
     */
    private var textures: TextureRegistry? = null
    private var methodChannel: MethodChannelSetup? = null
    /**
     * Kept so onDetachedFromEngine can clear every stream handler it set.
     */
    private val eventChannels = ArrayList<EventChannelSetup>()

    var camSink: EventSink? = null
    var camCapture: AndroidCameraMoqCapture? = null
    /**
     * Owned by the camera stream and released by stopCameraCapture before the capture stops.
     */
    private var previewProducer: TextureRegistry.SurfaceProducer? = null
    var screenSink: EventSink? = null
    var screenCapture: AndroidScreenMoqCapture? = null
    /**
     * Handed to each AndroidScreenMoqCapture; deliverCaptureEvent lowers it by one for each map
     * with a "data" key that is sent while its sink is the screen sink.
     */
    val screenFramesPending = AtomicInteger()
    /**
     * Kept across the permission round trip, so startScreenEncode can read them after
     * onActivityResult.
     */
    private var screenArgs: Map<*, *>? = null
    private var activity: Activity? = null

    var micSink: EventSink? = null
    val micListenGeneration = AtomicInteger()
    /**
     * Read only in audioInStart, so a new value takes effect at the next start; "software" picks
     * the raw mic and every other value picks the voice-communication source.
     */
    var aecMode = "auto"
    /**
     * The mic thread loops only while this still holds the record it was started with, so clearing
     * it ends that loop.
     */
    @Volatile private var micRecord: AudioRecord? = null
    private var micThread: Thread? = null

    /**
     * Replaced on main and read by runAudioOutWrite on the audio-out thread.
     */
    @Volatile private var audioTrack: AudioTrack? = null
    /**
     * Set and cleared together with audioTrack; its queue keeps the writes and the final stop in
     * order.
     */
    private var audioOutThread: HandlerThread? = null

    var carAudioSink: EventSink? = null
    private var carDeviceCallback: AudioDeviceCallback? = null
    /**
     * The last availability sent, or null while no device callback is registered.
     */
    private var carAvailable: Boolean? = null

    var proximitySensor: Sensor? = null
    var proximitySink: EventSink? = null
    private var proximityListener: SensorEventListener? = null

    /**
     * "speaker", "earpiece" or "car"; any other string takes the non-car branch with the speaker
     * off, like "earpiece".
     */
    var callRoute = "earpiece"
    /**
     * True once the plugin has called startBluetoothSco, so stopScoIfOurs calls stopBluetoothSco
     * only for a link it started.
     */
    var scoStartedByUs = false
    // Whether the plugin turned SCO routing on, whoever started the SCO link; a dropped link leaves it on.
    private var scoOnByUs = false
    private var scoReceiver: BroadcastReceiver? = null

    /**
     * Added in hevcDecCreate and read by push and dispose calls on the main thread.
     */
    private val decoders = HashMap<Long, DecoderEntry>()
    /**
     * Shared by all decoder textures, so work for every texture runs in one queue in the order it
     * was posted.
     */
    private var decodeThread: HandlerThread? = null

    private var chatVideo: AndroidChatVideoCapture? = null

    /**
     * One decoder texture: the producer Flutter draws, the decoder feeding it (HEVC through its bridge, or VP9),
     * and the producer surface currently bound.
     */
    class DecoderEntry(
        val producer: TextureRegistry.SurfaceProducer,
        val hevc: HevcMediaCodecDecoder?,
        val vp9: Vp9MediaCodecDecoder?,
    ) {
        var textureSurface: Surface? = null
        /**
         * Set only for HEVC entries; disposeDecoder closes it before the HEVC decoder is released.
         */
        var decodeBridge: HevcDecodeSurfaceBridge? = null
        /**
         * The size answerPush last gave the producer. It starts at 0, so the first rendered frame
         * always resizes.
         */
        var bufferWidth = 0
        var bufferHeight = 0
        /**
         * Set on main at dispose; answerPush reads it to answer pushes that were queued before the
         * dispose with null.
         */
        @Volatile var disposed = false
    }

    override fun onAttachedToEngine(binding: EngineBinding) {
        // Set first because the lateinit fields are read by every handler registered below.
        appContext = binding.applicationContext
        audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        textures = binding.textureRegistry
        WfccDiag.INSTANCE.refreshFrom(appContext)
        val messenger = binding.binaryMessenger
        methodChannel = MethodChannelSetup(messenger, METHODS).also { it.setMethodCallHandler(this) }
        stream(messenger, CAMERA_EVENTS, CameraStreamHandler(this))
        stream(messenger, SCREEN_EVENTS, ScreenStreamHandler(this))
        stream(messenger, MIC_EVENTS, MicStreamHandler(this))
        stream(messenger, CAR_AUDIO_EVENTS, CarAudioStreamHandler(this))
        // The proximity stream starts the sensor on listen and stops it on cancel; starting twice
        // registers only one listener.
        stream(messenger, PROXIMITY_EVENTS, object : StreamHandler {
            override fun onListen(arguments: Any?, events: EventSink?) {
                proximitySink = events
                startProximityMonitoring()
            }

            override fun onCancel(arguments: Any?) {
                stopProximityMonitoring()
                proximitySink = null
            }
        })
    }

    override fun onDetachedFromEngine(binding: EngineBinding) {
        // Handlers are cleared first, so no new call or listen arrives while the teardown below
        // runs.
        methodChannel?.setMethodCallHandler(null)
        methodChannel = null
        for (channel in eventChannels) channel.setStreamHandler(null)
        eventChannels.clear()
        audioInStop()
        audioOutStop()
        stopProximityMonitoring()
        releaseCarDeviceCallback()
        callAudioStop()
        stopCameraCapture()
        screenCapture?.stop()
        // Iterates a copy, since finishDispose later removes entries from the map; a null result
        // means no reply is sent.
        for (entry in decoders.values.toList()) disposeDecoder(entry, null)
        // Quit safely after the disposals are posted, so the queued pushes and releases still run
        // first.
        decodeThread?.quitSafely()
        chatVideo?.shutdown()
        chatVideo = null
    }

    private fun stream(messenger: BinaryMessenger, name: String, handler: StreamHandler) {
        eventChannels += EventChannelSetup(messenger, name).also { it.setStreamHandler(handler) }
    }

    override fun onMethodCall(call: MethodCall, result: MethodResult) {
        when (call.method) {
            "hevcDecCreate" -> hevcDecCreate(call, result)
            "hevcDecPush" -> hevcDecPush(call, result)
            "hevcDecDispose" -> {
                // An unknown texture id is answered with null rather than an error.
                val entry = decoders[longArg(call, "textureId")]
                if (entry == null) result.success(null) else disposeDecoder(entry, result)
            }
            "audioOutStart" -> {
                // A missing or non-numeric argument falls back to 48000 Hz mono.
                audioOutStart(intArg(call, "sampleRate", 48000), intArg(call, "channels", 1))
                result.success(null)
            }
            "audioOutWrite" -> audioOutWrite(call, result)
            "audioOutStop" -> {
                audioOutStop()
                result.success(null)
            }
            "callAudioStart" -> {
                callAudioStart(call.argument<String>("route"))
                result.success(null)
            }
            "setCallAudioRoute" -> {
                // A null route keeps the current one.
                call.argument<String>("route")?.let { callRoute = it }
                // Outside a call the route is only kept; callAudioStart applies it.
                if (CallHardwareVolume.INSTANCE.getActive()) applyCallAudioRoute()
                result.success(null)
            }
            "callAudioStop" -> {
                callAudioStop()
                result.success(null)
            }
            "chatVideoOpen" -> chatVideo().open(
                call.argument<String>("cameraId") ?: "", call.argument<Boolean>("front") != false, replyWith(result)
            )
            "chatVideoStartRecord" -> chatVideo().startRecord(call.argument<String>("path"), replyWith(result))
            "chatVideoStopRecord" -> chatVideo().stopRecord(replyWith(result))
            "chatVideoClose" -> {
                chatVideo?.close()
                result.success(null)
            }
            "cameraSetMaxShortSide" -> {
                // Ignored when no camera capture is running.
                camCapture?.setEncodeMaxShortSide(intArg(call, "maxShortSide", 0))
                result.success(null)
            }
            "cameraSetRotation" -> {
                camCapture?.setRotation(intArg(call, "rotation", 0))
                result.success(null)
            }
            "setDiagEnabled" -> {
                // Any value except true turns diagnostics off.
                WfccDiag.INSTANCE.setEnabled(call.argument<Boolean>("enabled") == true)
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    // Camera and screen streams.

    override fun onAttachedToActivity(binding: ActivityBinding) {
        activity = binding.activity
        // Registered so the screen-capture answer reaches onActivityResult.
        binding.addActivityResultListener(this)
    }

    override fun onDetachedFromActivityForConfigChanges() = onDetachedFromActivity()

    override fun onReattachedToActivityForConfigChanges(binding: ActivityBinding) = onAttachedToActivity(binding)

    override fun onDetachedFromActivity() {
        activity = null
    }

    /**
     * Starts the camera stream (listen arguments `codec`, `front`, `maxShortSide`, `bitRate`); its first event names
     * the preview texture and the encode size, the encoded frames follow.
     */
    fun onCameraListenOnMain(arguments: Any?, events: EventSink?) {
        // Any earlier camera stream is torn down first, so two captures never feed one sink.
        stopCameraCapture()
        camSink = events
        // Without a texture registry the sink is kept, but no capture starts.
        val registry = textures ?: return
        val args = arguments as? Map<*, *>
        // Only "vp9" selects VP9; anything else selects HEVC. The defaults are 720 for the short
        // side and 1.5 Mbps.
        val codec = codecArg(args)
        val capture = AndroidCameraMoqCapture(
            appContext, args?.get("front") != false, codec, numberArg(args, "maxShortSide", 720),
            numberArg(args, "bitRate", 1_500_000), eventsTo(events)
        )
        val producer = registry.createProducer()
        val size = capture.encodeSize()
        // The preview texture takes the encode size from the capture, so both share one aspect.
        producer.setSize(size[0], size[1])
        previewProducer = producer
        camCapture = capture
        producer.setCallback(CameraPreviewSurfaceListener(producer, this))
        // Sent before capture.start(). Encoded frames reach the sink only through later
        // main-thread posts, so this event comes first.
        events?.success(
            mapOf("textureId" to producer.id(), "codec" to codec.name.lowercase(), "width" to size[0], "height" to size[1])
        )
        capture.start()
    }

    // The preview goes first, so the capture stops drawing into it before the capture itself stops.
    fun stopCameraCapture() {
        previewProducer?.release()
        previewProducer = null
        camCapture?.stop()
        camCapture = null
    }

    /**
     * Starts or resumes the screen stream (listen arguments `codec`, `maxLongEdge`, `maxShortEdge`, `bitRate`). A
     * kept projection is used again; otherwise the user is asked first.
     */
    fun onScreenListenOnMain(arguments: Any?, events: EventSink?) {
        screenSink = events
        screenArgs = arguments as? Map<*, *>
        val capture = screenCapture
        // A projection that is still alive is reused with the new arguments, and the user is not
        // asked again.
        if (capture != null) return startScreenEncode(capture)
        val host = activity
        if (host == null) {
            events?.success(mapOf("error" to "no activity to ask for screen capture"))
            return
        }
        // The answer comes back through onActivityResult under SCREEN_CAPTURE_REQUEST.
        host.startActivityForResult(projections().createScreenCaptureIntent(), SCREEN_CAPTURE_REQUEST)
    }

    private fun startScreenEncode(capture: AndroidScreenMoqCapture) {
        // Nothing starts when no screen listener is left.
        val sink = screenSink ?: return
        val args = screenArgs
        // The edge limits default to 0 and the bit rate to 2 Mbps.
        capture.startEncode(
            codecArg(args), numberArg(args, "maxLongEdge", 0), numberArg(args, "maxShortEdge", 0),
            numberArg(args, "bitRate", 2_000_000), eventsTo(sink)
        )
    }

    /**
     * The user's answer to screen capture. The media-projection foreground service must run before the projection
     * is taken (API 34), so the projection is taken once it is ready.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Other request codes return false, so other result listeners can take them.
        if (requestCode != SCREEN_CAPTURE_REQUEST) return false
        if (resultCode != Activity.RESULT_OK || data == null) {
            screenSink?.success(mapOf("error" to "screen capture denied"))
            return true
        }
        AndroidScreenMoqCapture.startForegroundService(appContext, mainHandler, ValueCallback { ready ->
            val projection = if (ready == true) projections().getMediaProjection(resultCode, data) else null
            if (projection == null) {
                screenSink?.success(mapOf("error" to "screen capture could not start"))
                // The service is asked to stop, so it does not stay in the foreground without a
                // projection.
                appContext.startService(screenServiceIntent(ScreenCaptureForegroundService.ACTION_STOP))
            } else {
                val capture = AndroidScreenMoqCapture(appContext, mainHandler, projection, screenFramesPending) {
                    onScreenEnded()
                }
                screenCapture = capture
                startScreenEncode(capture)
            }
            Unit
        })
        return true
    }

    // The projection has ended: Dart is told and the foreground service stops.
    private fun onScreenEnded() {
        // Cleared so the next listen asks the user again.
        screenCapture = null
        screenSink?.success(mapOf("ended" to true))
        appContext.startService(screenServiceIntent(ScreenCaptureForegroundService.ACTION_STOP))
    }

    private fun projections() = appContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

    private fun screenServiceIntent(action: String) =
        Intent(appContext, ScreenCaptureForegroundService::class.java).setAction(action)

    /** Events from a capture's threads reach the sink on the main thread, while it is still listened to. */
    private fun eventsTo(sink: EventSink?) = ValueCallback { event ->
        mainHandler.post(TaskRunnable2(11, this, PluginResult(sink, event)))
        Unit
    }

    // Mic capture.

    /**
     * Replaces any running capture. "software" records the raw mic, leaving echo to be cancelled downstream; the
     * other modes use the platform's voice-communication source, which cancels echo itself. Each read of
     * [streamBufferSize] bytes (20 ms when 0) goes to the mic sink on the main thread.
     */
    fun audioInStart(sampleRate: Int, channels: Int, streamBufferSize: Int) {
        // Stops any earlier capture first, so only one mic thread and one record exist at a time.
        audioInStop()
        if (appContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            WfccDiag.INSTANCE.w(TAG_AUDIO, "mic capture needs RECORD_AUDIO")
            micSink?.success(mapOf("error" to "mic permission missing"))
            return
        }
        val channelMask = if (channels == 2) AudioFormat.CHANNEL_IN_STEREO else AudioFormat.CHANNEL_IN_MONO
        // At 20 ms, 48000 Hz stereo gives 48000 / 50 = 960 frames × 2 channels × 2 bytes = 3840
        // bytes; 16000 Hz mono gives 640 bytes.
        val chunk = if (streamBufferSize > 0) streamBufferSize else sampleRate / 50 * channels * 2
        val minBuffer = AudioRecord.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT)
        val source = if (aecMode == "software") MediaRecorder.AudioSource.MIC else MediaRecorder.AudioSource.VOICE_COMMUNICATION
        // The record's buffer holds at least two chunks, so a short delay on the reader does not
        // overflow it.
        val record = AudioRecord(source, sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT, maxOf(minBuffer, chunk * 2))
        // A record that failed to initialize is released and logged; the sink gets no error event
        // in this case.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            WfccDiag.INSTANCE.w(TAG_AUDIO, "mic capture could not start at $sampleRate Hz, $channels ch")
            return
        }
        record.startRecording()
        // Set before the thread starts, so its loop condition holds from the first read.
        micRecord = record
        micThread = Thread({
            val buffer = ByteArray(chunk)
            while (micRecord === record) {
                val read = record.read(buffer, 0, buffer.size)
                // A negative read is an error code and ends the thread; a zero read is skipped.
                if (read < 0) break
                // Copied so the next read can reuse buffer while this post is pending.
                if (read > 0) mainHandler.post(TaskRunnable2(10, this, buffer.copyOf(read)))
            }
        }, "wfcc-mic").also { it.start() }
        WfccDiag.INSTANCE.i(TAG_AUDIO, "mic capture $sampleRate Hz, $channels ch, aec $aecMode")
    }

    fun audioInStop() {
        val record = micRecord ?: return
        // Cleared first, so the mic thread leaves its loop after its current read.
        micRecord = null
        try {
            record.stop()
        } catch (e: IllegalStateException) {
            WfccDiag.INSTANCE.w(TAG_AUDIO, "mic stop: ${e.message}")
        }
        // Waits up to 500 ms for the thread to finish before the record is released.
        micThread?.join(500)
        micThread = null
        record.release()
    }

    // Audio out.

    private fun audioOutStart(sampleRate: Int, channels: Int) {
        audioOutStop()
        // Two channels give stereo; any other count gives mono.
        val channelMask = if (channels == 2) AudioFormat.CHANNEL_OUT_STEREO else AudioFormat.CHANNEL_OUT_MONO
        val minBuffer = AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT)
        val track = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelMask)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .build()
            )
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(maxOf(minBuffer, sampleRate / 10 * channels * 2))
            .build()
        track.play()
        audioTrack = track
        audioOutThread = HandlerThread("wfcc-audio-out").also { it.start() }
    }

    /** Writes are queued in order on the audio-out thread, so a blocking write never holds up the main thread. */
    private fun audioOutWrite(call: MethodCall, result: MethodResult) {
        // Writing before audioOutStart, or after audioOutStop, is answered with an error.
        val thread = audioOutThread ?: return result.error("audio_out", "audioOutStart was not called", null)
        val data = bytesArg(call.argument("data")) ?: return result.error("audio_out", "data missing", null)
        // The reply is sent at once, before the write runs; the whole array is written from offset
        // 0.
        Handler(thread.looper).post(DeferredCall(this, longArg(call, "timeUs"), 0, data, data.size))
        result.success(null)
    }

    // The track is released on its own thread, after the writes already queued there.
    private fun audioOutStop() {
        val track = audioTrack ?: return
        audioTrack = null
        // Never null here, since audioOutStart sets it together with audioTrack.
        val thread = audioOutThread!!
        audioOutThread = null
        Handler(thread.looper).post {
            track.stop()
            track.release()
        }
        // quitSafely comes after the post, so the stop and release still run before the looper
        // ends.
        thread.quitSafely()
    }

    // Car audio.

    fun ensureCarDeviceCallback() {
        // Registers one callback at most, until releaseCarDeviceCallback is called.
        if (carDeviceCallback != null) return
        val callback = object : AudioDeviceCallback() {
            override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) = publishCarAvailability(false)

            override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) = publishCarAvailability(false)
        }
        // The callback is first told of the devices already there, which is no change.
        carAvailable = isCarAudioAvailable()
        audioManager.registerAudioDeviceCallback(callback, mainHandler)
        carDeviceCallback = callback
    }

    /** Sends whether a car (a Bluetooth hands-free output) is there; unless [force], only when that changed. */
    fun publishCarAvailability(force: Boolean) {
        // Any Bluetooth SCO output counts, whatever device it is.
        val available = isCarAudioAvailable()
        if (!force && available == carAvailable) return
        carAvailable = available
        carAudioSink?.success(available)
    }

    fun releaseCarDeviceCallback() {
        carDeviceCallback?.let { audioManager.unregisterAudioDeviceCallback(it) }
        carDeviceCallback = null
        // Reset, so the next registration starts from a fresh baseline.
        carAvailable = null
    }

    private fun isCarAudioAvailable(): Boolean =
        audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }

    // Proximity.

    private val sensorManager get() = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private fun startProximityMonitoring() {
        if (proximityListener != null) return
        // On a device without a proximity sensor nothing is registered, and proximitySensor stays
        // null.
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) ?: return
        proximitySensor = sensor
        val listener = ProximitySensorListener(this)
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        proximityListener = listener
    }

    private fun stopProximityMonitoring() {
        val listener = proximityListener ?: return
        sensorManager.unregisterListener(listener)
        proximityListener = null
    }

    // Call audio route.

    /** While a call's audio is up, the hardware volume keys set the call volume. */
    private fun callAudioStart(route: String?) {
        // Registered once per call and unregistered in callAudioStop; it is not exported, so only
        // system broadcasts reach it.
        if (scoReceiver == null) {
            val receiver = ScoAudioStateReceiver(this)
            ContextCompat.registerReceiver(
                appContext, receiver, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            scoReceiver = receiver
        }
        // The communication mode is set before the route is applied.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        CallHardwareVolume.INSTANCE.setActive(true)
        if (route != null) callRoute = route
        applyCallAudioRoute()
    }

    /**
     * "speaker" and "earpiece" pick the phone's own outputs; "car" goes over Bluetooth SCO while a car is there
     * and falls back to the earpiece when it is not. SCO that the plugin started is stopped when leaving "car".
     */
    fun applyCallAudioRoute() {
        // For example, "car" with no SCO output takes the else branch: any SCO the plugin set is
        // undone and the speaker stays off, so audio goes to the earpiece.
        if (callRoute == "car" && isCarAudioAvailable()) {
            audioManager.isSpeakerphoneOn = false
            // The SCO link is started only once until stopScoIfOurs clears the flag, even when the
            // route is applied again.
            if (!scoStartedByUs) {
                scoStartedByUs = true
                audioManager.startBluetoothSco()
            }
            audioManager.isBluetoothScoOn = true
            scoOnByUs = true
        } else {
            stopScoIfOurs()
            audioManager.isSpeakerphoneOn = callRoute == "speaker"
        }
        WfccDiag.INSTANCE.i(TAG_AUDIO, "call audio route $callRoute")
    }

    private fun stopScoIfOurs() {
        // The SCO routing flag and the SCO link are undone separately, each only when the plugin
        // set it.
        if (scoOnByUs) {
            scoOnByUs = false
            audioManager.isBluetoothScoOn = false
        }
        if (!scoStartedByUs) return
        scoStartedByUs = false
        audioManager.stopBluetoothSco()
    }

    private fun callAudioStop() {
        // The receiver is always removed. The rest runs only while a call is active, so the audio
        // mode is left alone otherwise.
        scoReceiver?.let { appContext.unregisterReceiver(it) }
        scoReceiver = null
        if (!CallHardwareVolume.INSTANCE.getActive()) return
        stopScoIfOurs()
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = AudioManager.MODE_NORMAL
        CallHardwareVolume.INSTANCE.setActive(false)
    }

    // Decoders.

    private fun hevcDecCreate(call: MethodCall, result: MethodResult) {
        val registry = textures ?: return result.error("decoder", "not attached to an engine", null)
        val width = intArg(call, "width", 0)
        val height = intArg(call, "height", 0)
        val producer = registry.createProducer()
        // Without both dimensions the producer keeps its default size until answerPush sets the
        // first decoded buffer size.
        if (width > 0 && height > 0) producer.setSize(width, height)
        // Called on the decode thread from the decoder's drain, so the frame request is posted to
        // main.
        val frames = FrameCallback { _, _, _, _ -> mainHandler.post { producer.scheduleFrame() } }
        // Only "vp9" selects VP9. Exactly one of the two decoders below is created.
        val vp9 = call.argument<String>("codec") == "vp9"
        val hevcDecoder = if (vp9) null else HevcMediaCodecDecoder(frames)
        val vp9Decoder = if (vp9) Vp9MediaCodecDecoder(frames) else null
        hevcDecoder?.setBootstrapConfig(width, height)
        vp9Decoder?.setBootstrapConfig(width, height)
        val entry = DecoderEntry(producer, hevcDecoder, vp9Decoder)
        // Its constructor binds the bridge's own surface, so the HEVC codec has an output before
        // any producer surface exists.
        if (hevcDecoder != null) entry.decodeBridge = HevcDecodeSurfaceBridge(hevcDecoder)
        producer.setCallback(DecoderSurfaceListener(producer, entry, hevcDecoder, vp9Decoder))
        decoders[producer.id()] = entry
        result.success(mapOf("textureId" to producer.id()))
    }

    /** Decodes on the decode thread; the reply, with the decoded size or null, is sent from the main thread. */
    private fun hevcDecPush(call: MethodCall, result: MethodResult) {
        // A missing timeUs becomes 0, which HevcMediaCodecDecoder.pushFrame replaces with the
        // previous pts plus 33 333 µs.
        val entry = decoders[longArg(call, "textureId")] ?: return result.error("decoder", "no such decoder", null)
        val data = bytesArg(call.argument("data")) ?: return result.error("decoder", "data missing", null)
        val keyframe = call.argument<Boolean>("keyframe") == true
        val timeUs = longArg(call, "timeUs")
        decodeHandler().post {
            try {
                // Only one of hevc and vp9 is set, so a frame is never pushed twice; a null from
                // the HEVC decoder leads to a null vp9 call.
                val size = entry.hevc?.pushFrame(data, keyframe, timeUs) ?: entry.vp9?.pushFrame(data, keyframe, timeUs)
                mainHandler.post(PluginTask(size, entry, result))
            } catch (e: Exception) {
                mainHandler.post(TaskRunnable2(9, result, e))
            }
        }
    }

    // The decoders are released on the decode thread, after the pushes queued there; the producer on main.
    private fun disposeDecoder(entry: DecoderEntry, result: MethodResult?) {
        // Set before the post, so pushes already queued are answered with null by answerPush.
        entry.disposed = true
        entry.producer.setCallback(null)
        decodeHandler().post {
            // Closed before the HEVC release, since close posts to the decoder's worker, which
            // release quits; each wait blocks the decode thread for at most 2 s.
            entry.decodeBridge?.close()
            entry.hevc?.release()
            entry.vp9?.release()
            mainHandler.post(PluginTask(entry, this, result))
        }
    }

    private fun decodeHandler(): Handler {
        // The thread is created once; each call wraps the same looper in a new Handler, so the
        // posting order is kept.
        val thread = decodeThread ?: HandlerThread("wfcc-decode").also {
            it.start()
            decodeThread = it
        }
        return Handler(thread.looper)
    }

    // Chat video.

    private fun chatVideo(): AndroidChatVideoCapture =
        chatVideo ?: AndroidChatVideoCapture(appContext, textures, mainHandler).also { chatVideo = it }

    private fun replyWith(result: MethodResult) = ValueCallback { value ->
        result.success(value)
        Unit
    }

    companion object {
        private const val TAG_AUDIO = "wfcc.audio"
        const val METHODS = "wfcc_native_video/methods"
        const val CAMERA_EVENTS = "wfcc_native_video/camera"
        const val SCREEN_EVENTS = "wfcc_native_video/screen"
        const val MIC_EVENTS = "wfcc_native_video/mic"
        const val CAR_AUDIO_EVENTS = "wfcc_native_video/car_audio"
        const val PROXIMITY_EVENTS = "wfcc_native_video/proximity"
        /**
         * Matched in onActivityResult to pick out the screen-capture answer.
         */
        private const val SCREEN_CAPTURE_REQUEST = 22466

        /** Answers a push with the decoded size; the texture follows the decoded buffer size. */
        @JvmStatic
        @JvmName("answerPush")
        internal fun answerPush(size: DecodedFrameSize?, entry: DecoderEntry, reply: MethodResult) {
            // A null size means no frame was rendered during that push.
            if (size == null || entry.disposed) {
                reply.success(null)
                return
            }
            // The producer is resized only when the buffer size changes; a stream at 1920×1088
            // resizes once, on its first frame.
            if (size.bufferWidth != entry.bufferWidth || size.bufferHeight != entry.bufferHeight) {
                entry.bufferWidth = size.bufferWidth
                entry.bufferHeight = size.bufferHeight
                entry.producer.setSize(size.bufferWidth, size.bufferHeight)
            }
            reply.success(
                mapOf(
                    "displayWidth" to size.displayWidth,
                    "displayHeight" to size.displayHeight,
                    "bufferWidth" to size.bufferWidth,
                    "bufferHeight" to size.bufferHeight,
                    "rotationDegrees" to size.rotationDegrees,
                )
            )
        }

        /** Ends a dispose on the main thread: the texture goes, then the caller, if any, is answered. */
        @JvmStatic
        fun finishDispose(entry: DecoderEntry, plugin: WfccNativeVideoPlugin, reply: MethodResult?) {
            // Removed from the map before the producer is released, so later pushes for this id
            // get "no such decoder".
            plugin.decoders.remove(entry.producer.id())
            entry.producer.release()
            reply?.success(null)
        }

        @JvmStatic
        fun runAudioOutWrite(plugin: WfccNativeVideoPlugin, timeUs: Long, offset: Int, data: ByteArray, length: Int) {
            // Writes that find no track are dropped.
            plugin.audioTrack?.write(data, offset, length)
        }

        @JvmStatic
        fun sendError(reply: MethodResult, e: Exception) {
            reply.error("error", e.message, null)
        }

        @JvmStatic
        fun sendMicBytes(plugin: WfccNativeVideoPlugin, bytes: ByteArray) {
            plugin.micSink?.success(bytes)
        }

        /**
         * An event reaches its stream only while that stream is still listened to; a screen frame delivered leaves
         * the frames in flight.
         */
        @JvmStatic
        fun deliverCaptureEvent(plugin: WfccNativeVideoPlugin, delivery: PluginResult) {
            // Only maps with a "data" key count as frames, and only when their sink is the current
            // screen sink.
            if (delivery.sink === plugin.screenSink && (delivery.event as? Map<*, *>)?.containsKey("data") == true) {
                plugin.screenFramesPending.decrementAndGet()
            }
            // Events for a sink that is no longer current are dropped.
            if (delivery.sink === plugin.camSink || delivery.sink === plugin.screenSink) delivery.sink.success(delivery.event)
        }

        private fun codecArg(args: Map<*, *>?) = if (args?.get("codec") == "vp9") CaptureVideoCodec.VP9 else CaptureVideoCodec.HEVC

        /**
         * Accepts any Number, so Int or Long values from Dart both work; a missing key gives the
         * default.
         */
        private fun numberArg(args: Map<*, *>?, key: String, default: Int) = (args?.get(key) as? Number)?.toInt() ?: default

        private fun intArg(call: MethodCall, key: String, default: Int) = (call.argument<Any>(key) as? Number)?.toInt() ?: default

        /**
         * A missing or non-numeric value gives 0.
         */
        private fun longArg(call: MethodCall, key: String) = (call.argument<Any>(key) as? Number)?.toLong() ?: 0L

        // The JSON codec hands bytes over as a list of numbers, the standard codec as a byte array.
        private fun bytesArg(value: Any?): ByteArray? = when (value) {
            is ByteArray -> value
            is List<*> -> ByteArray(value.size) { (value[it] as Number).toByte() }
            else -> null
        }
    }
}
