// Stand-in for the value-mapping callbacks: Play services' Continuation and arch-core's Function (convert).
package unnamed;

public interface ContinuationCallback extends TaskContinuation {
    Object convert(Object value);
}
