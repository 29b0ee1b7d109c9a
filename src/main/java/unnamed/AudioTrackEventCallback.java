/*
 * Relays AudioTrack stream events to the owning controller's player listeners as ListenerEvent
 * objects, always with -1 as the first argument: code 15 for data requests and tear-down, and code
 * 16 when presentation ends.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackEventCallback extends AudioTrack.StreamEventCallback {
    public final AudioTrackController owner;

    public AudioTrackEventCallback(AudioTrackController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onDataRequest(AudioTrack track, int size) {
        this.owner.player.listeners.sendEvent(-1, new ListenerEvent(15));
    }

    @Override
    public final void onPresentationEnded(AudioTrack track) {
        this.owner.player.listeners.sendEvent(-1, new ListenerEvent(16));
    }

    @Override
    public final void onTearDown(AudioTrack track) {
        // Tear-down sends the same event code as a data request.
        this.owner.player.listeners.sendEvent(-1, new ListenerEvent(15));
    }
}
