// Stand-in for just_audio's AudioPlayer as a posted task reaches its renderer observer.
package com.ryanheise.just_audio;

public class AudioPlayer {
    /** Watches the player's renderers; c is its posted check. */
    public static class ObserverRenderer {
        public int checks;

        public static void c(ObserverRenderer renderer) {
            renderer.checks++;
        }
    }
}
