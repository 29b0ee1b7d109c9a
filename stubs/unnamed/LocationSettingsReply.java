// Stand-in for Play services' LocationSettingsResponse and the result it wraps.
package unnamed;

public final class LocationSettingsReply {
    public final Result result;

    public LocationSettingsReply(LocationStates states) {
        this.result = new Result(states);
    }

    public static final class Result {
        public final LocationStates states;

        public Result(LocationStates states) {
            this.states = states;
        }
    }
}
