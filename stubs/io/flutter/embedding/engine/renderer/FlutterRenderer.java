// Stand-in for the Flutter embedding's FlutterRenderer as a TextureRegistry: each producer's surface is an Android
// SurfaceTexture's, which no engine draws from here.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import io.flutter.view.TextureRegistry;

import java.util.concurrent.atomic.AtomicLong;

public final class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextId = new AtomicLong();
    private final Handler platformHandler = new Handler(Looper.getMainLooper());

    @Override
    public SurfaceProducer createProducer() {
        return new TextureProducer(nextId.getAndIncrement());
    }

    /**
     * The surface lives from creation to release; a callback learns it is available on the platform thread
     * after it is set, and is told of its cleanup on release.
     */
    final class TextureProducer implements SurfaceProducer {
        private final long id;
        private final SurfaceTexture texture = new SurfaceTexture(false);
        private final Surface surface = new Surface(texture);
        private Callback callback;
        private boolean released;

        TextureProducer(long id) {
            this.id = id;
        }

        @Override
        public long id() {
            return id;
        }

        @Override
        public void setSize(int width, int height) {
            texture.setDefaultBufferSize(width, height);
        }

        @Override
        public Surface getSurface() {
            return released ? null : surface;
        }

        @Override
        public void setCallback(Callback callback) {
            this.callback = callback;
            platformHandler.post(() -> {
                if (!released && this.callback == callback && callback != null) {
                    callback.onSurfaceAvailable();
                }
            });
        }

        /**
         * This does nothing here, unlike Flutter's renderer, which asks the engine to schedule a
         * frame.
         */
        @Override
        public void scheduleFrame() {
        }

        @Override
        public void release() {
            if (released) {
                return;
            }
            released = true;
            if (callback != null) {
                callback.onSurfaceCleanup();
            }
            surface.release();
            texture.release();
        }
    }
}
