// Stand-in for Play services' LocationSettingsStates: which location sources are usable.
package unnamed;

public final class LocationStates {
    public final boolean gpsUsable;
    public final boolean networkUsable;

    public LocationStates(boolean gpsUsable, boolean networkUsable) {
        this.gpsUsable = gpsUsable;
        this.networkUsable = networkUsable;
    }
}
