package org.raldaro.wfcc_native_video;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;

import unnamed.SwitchRunnable;
import unnamed.ValueCallback;

/**
 * GL stage between the camera and the encoder and preview surfaces. The camera draws into an external texture;
 * each of its frames is drawn, turned clockwise by the rotation, into the encoder's input surface and into the
 * preview surface while there is one. EGL and GL state belong to the pipeline's thread, where all of this runs.
 */
public final class CameraGlPipeline implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Positions go through the rotation, texture coordinates through the camera texture's
     * transform matrix.
     */
    private static final String VERTEX_SHADER = "uniform mat4 uTexMatrix;\nuniform mat4 uMvp;\n"
            + "attribute vec4 aPosition;\nattribute vec4 aTexCoord;\nvarying vec2 vTexCoord;\n"
            + "void main() {\n  gl_Position = uMvp * aPosition;\n  vTexCoord = (uTexMatrix * aTexCoord).xy;\n}\n";
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\nvarying vec2 vTexCoord;\nuniform samplerExternalOES sTexture;\n"
            + "void main() {\n  gl_FragColor = texture2D(sTexture, vTexCoord);\n}\n";
    // The full viewport as a triangle strip, and the texture corners drawn there.
    private static final FloatBuffer POSITIONS = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
    private static final FloatBuffer TEX_COORDS = floats(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f);

    /** Clockwise degrees the camera image is turned before it is drawn. */
    public volatile int rotation;
    /** Work handed to the GL thread, run there in order. */
    final ArrayDeque<Runnable> posted = new ArrayDeque<>();
    private final HandlerThread thread;
    final Handler handler;
    private final ValueCallback log;
    private final float[] texMatrix = new float[16];
    private final float[] mvp = new float[16];

    /**
     * Start at the EGL "none" values, which replaceTarget and onFrameAvailable compare against.
     */
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLConfig config;
    private EGLSurface idleSurface = EGL14.EGL_NO_SURFACE;
    private EGLSurface encoderTarget = EGL14.EGL_NO_SURFACE;
    private EGLSurface previewTarget = EGL14.EGL_NO_SURFACE;
    private int encodeWidth;
    private int encodeHeight;
    private int program;
    private int texture;
    private SurfaceTexture cameraTexture;
    /** The surface the camera draws into; set once started. */
    Surface cameraSurface;

    public CameraGlPipeline(ValueCallback log) {
        this.log = log;
        thread = new HandlerThread("wfcc-cam-gl");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static void setRotation(CameraGlPipeline pipeline, int rotation) {
        pipeline.rotation = rotation;
    }

    public static void handlePosted(CameraGlPipeline pipeline) {
        while (true) {
            Runnable work;
            // Only the poll is locked; work runs outside the lock, so it can post more work.
            synchronized (pipeline.posted) {
                work = pipeline.posted.poll();
            }
            // Drains everything queued, so one drain may also run work posted after the message
            // that started it.
            if (work == null) {
                return;
            }
            work.run();
        }
    }

    /** Runs work on the GL thread after what was posted before it. */
    void post(Runnable work) {
        synchronized (posted) {
            posted.add(work);
        }
        handler.post(new SwitchRunnable(16, this));
    }

    /** GL thread: sets up EGL and the camera's texture, whose buffers are cameraWidth x cameraHeight. */
    void start(int cameraWidth, int cameraHeight) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        // EGL_RECORDABLE_ANDROID lets window surfaces made from this config feed a MediaCodec
        // input surface.
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        // Only the first matching config is taken.
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, new int[1], 0);
        config = configs[0];
        context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT,
            new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        // The context is current on a 1x1 pbuffer whenever no window surface is.
        idleSurface = EGL14.eglCreatePbufferSurface(display, config,
            new int[] {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, idleSurface, idleSurface, context);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] == 0) {
            log.invoke("program did not link: " + GLES20.glGetProgramInfoLog(program));
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        texture = textures[0];
        // An external OES texture: camera buffers are sampled through samplerExternalOES, as the
        // fragment shader does.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        cameraTexture = new SurfaceTexture(texture);
        // Camera buffers come at this size, which start() takes from the sizes the camera lists
        // for SurfaceTexture.
        cameraTexture.setDefaultBufferSize(cameraWidth, cameraHeight);
        // Frame callbacks arrive on this thread, where the context lives.
        cameraTexture.setOnFrameAvailableListener(this, handler);
        cameraSurface = new Surface(cameraTexture);
    }

    /** GL thread: frames go to this encoder input surface from now on; null stops drawing for the encoder. */
    void setEncoderSurface(Surface surface, int width, int height) {
        encoderTarget = replaceTarget(encoderTarget, surface);
        encodeWidth = width;
        encodeHeight = height;
    }

    /** GL thread: frames go to this preview surface from now on; null stops it. */
    void setPreviewSurface(Surface surface) {
        previewTarget = replaceTarget(previewTarget, surface);
    }

    private EGLSurface replaceTarget(EGLSurface old, Surface surface) {
        if (old != EGL14.EGL_NO_SURFACE) {
            // The idle pbuffer is made current first, so the surface being destroyed is not
            // current.
            EGL14.eglMakeCurrent(display, idleSurface, idleSurface, context);
            EGL14.eglDestroySurface(display, old);
        }
        if (surface == null) {
            return EGL14.EGL_NO_SURFACE;
        }
        return EGL14.eglCreateWindowSurface(display, config, surface, new int[] {EGL14.EGL_NONE}, 0);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Frames arriving after release are ignored.
        if (cameraTexture == null) {
            return;
        }
        // updateTexImage needs the context current; the idle pbuffer serves when no target is.
        EGL14.eglMakeCurrent(display, idleSurface, idleSurface, context);
        // Every frame is latched, even with no target, so the texture always holds the latest one.
        cameraTexture.updateTexImage();
        cameraTexture.getTransformMatrix(texMatrix);
        // Turning the quad counter-clockwise on screen shows the image turned clockwise.
        Matrix.setRotateM(mvp, 0, -rotation, 0f, 0f, 1f);
        if (encoderTarget != EGL14.EGL_NO_SURFACE) {
            draw(encoderTarget, encodeWidth, encodeHeight);
            // Set before the swap so the frame queued to the encoder carries the camera's
            // timestamp, in nanoseconds.
            EGLExt.eglPresentationTimeANDROID(display, encoderTarget, cameraTexture.getTimestamp());
            EGL14.eglSwapBuffers(display, encoderTarget);
        }
        if (previewTarget != EGL14.EGL_NO_SURFACE) {
            int[] size = new int[2];
            // The preview is drawn at its surface's current size, which can change without a new
            // target; the encoder size is fixed per encoder.
            EGL14.eglQuerySurface(display, previewTarget, EGL14.EGL_WIDTH, size, 0);
            EGL14.eglQuerySurface(display, previewTarget, EGL14.EGL_HEIGHT, size, 1);
            draw(previewTarget, size[0], size[1]);
            EGL14.eglSwapBuffers(display, previewTarget);
        }
    }

    private void draw(EGLSurface target, int width, int height) {
        EGL14.eglMakeCurrent(display, target, target, context);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMvp"), 1, false, mvp, 0);
        attribute("aPosition", POSITIONS);
        attribute("aTexCoord", TEX_COORDS);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private void attribute(String name, FloatBuffer values) {
        int location = GLES20.glGetAttribLocation(program, name);
        GLES20.glEnableVertexAttribArray(location);
        // Two floats per vertex, so the stride is 8 bytes.
        GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 8, values);
    }

    /** GL thread: releases the surfaces, the texture and EGL, then ends the thread. */
    void release() {
        // Targets go first, while the context still exists to destroy them.
        setEncoderSurface(null, 0, 0);
        setPreviewSurface(null);
        // Null means start never ran or release already did; the thread is ended either way.
        if (cameraTexture != null) {
            cameraSurface.release();
            cameraTexture.release();
            cameraTexture = null;
            GLES20.glDeleteTextures(1, new int[] {texture}, 0);
            GLES20.glDeleteProgram(program);
            // The context is made not current before it and the pbuffer are destroyed.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, idleSurface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
        }
        thread.quitSafely();
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floats(float... values) {
        // Native byte order, since GL reads the direct buffer as raw floats.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
