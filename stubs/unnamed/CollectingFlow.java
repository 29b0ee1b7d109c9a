// Stand-in for the flow whose collectInto SuspendingContinuation resumes.
package unnamed;

public interface CollectingFlow {
    Object collectInto(Object collector, BaseContinuation continuation);
}
