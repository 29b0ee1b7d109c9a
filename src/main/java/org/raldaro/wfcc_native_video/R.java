package org.raldaro.wfcc_native_video;

public final class R {
    private R() {
        // utility class; do not instantiate
    }
}
