// Stands in for CameraX's Observable.Observer.
package unnamed;

public interface Subscriber {
    void accept(Object value);
}
