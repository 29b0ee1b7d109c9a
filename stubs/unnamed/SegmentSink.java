// Stand-in for kotlinx-coroutines' CancellableContinuation that a delay resumes.
package unnamed;

public interface SegmentSink {
}
