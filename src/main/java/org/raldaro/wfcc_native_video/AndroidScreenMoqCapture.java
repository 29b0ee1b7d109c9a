package org.raldaro.wfcc_native_video;

import android.media.projection.MediaProjection;

/**
 * Screen capture from a MediaProjection; encoding can stop while the projection is kept, so a new start needs no
 * new consent.
 */
public final class AndroidScreenMoqCapture {
    volatile MediaProjection projection;
    volatile boolean encoding;

    public void stopEncodeKeepProjection() {
        encoding = false;
    }

    /** The projection has ended (the user stopped sharing); it cannot be used again. */
    void onProjectionEnded() {
        encoding = false;
        projection = null;
    }
}
