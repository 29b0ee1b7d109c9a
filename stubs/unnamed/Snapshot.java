// Stands in for CameraX LiveDataObservable's Result (the current value).
package unnamed;

public class Snapshot {
    public Object value;
}
