// Stands in for an unidentified library's retry target.
package unnamed;

public interface RetryScheduler {
    void retry();
}
