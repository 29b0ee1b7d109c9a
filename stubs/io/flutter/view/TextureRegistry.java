// Stand-in for the Flutter embedding's TextureRegistry: textures the engine draws from surfaces the app renders into.
package io.flutter.view;

import android.view.Surface;

import unnamed.TextureSource;

public interface TextureRegistry extends TextureSource {
    interface SurfaceProducer {
        long id();

        void setSize(int width, int height);

        Surface getSurface();

        void setCallback(Callback callback);

        void scheduleFrame();

        void release();

        /**
         * Every event has a default, so a callback overrides only the ones it needs; cleanup goes on to destroyed.
         */
        interface Callback {
            default void onSurfaceAvailable() {
                onSurfaceCreated();
            }

            @Deprecated
            default void onSurfaceCreated() {
            }

            default void onSurfaceCleanup() {
                onSurfaceDestroyed();
            }

            default void onSurfaceDestroyed() {
            }
        }
    }
}
