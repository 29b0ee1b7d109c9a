/*
 * Wraps a player under its own random id and shifts the wrapped player's time mapping by offset.
 */
package unnamed;

import java.util.UUID;

public final class VirtualStream extends DelegatingPlayer {
    public final String name;
    public int offset;

    public VirtualStream(PlayerBase player) {
        super(player);
        // The random UUID keeps ids distinct even for two wrappers over one player.
        this.name = "virtual-" + player.getId() + "-" + UUID.randomUUID().toString();
    }

    @Override
    public final int mapTime(int time) {
        // For example, a wrapped value of 90 with offset 180 passes -90 to normalizeDegrees.
        return RotationMath.normalizeDegrees(wrapped.mapTime(time) - this.offset);
    }

    @Override
    public final int getDuration() {
        return mapTime(0);
    }

    @Override
    public final String getId() {
        return this.name;
    }
}
