// Stands in for an unidentified library's releasable listener registration.
package unnamed;

public interface ListenerRelease {
    void release();
}
