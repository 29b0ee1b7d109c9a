// Stands in for camera2-pipe's holder of a state flow.
package unnamed;

public class StateHolder {
    public Object state;

    public StateHolder() {
    }

    public StateHolder(Object state) {
        this.state = state;
    }
}
