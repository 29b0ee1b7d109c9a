// Stand-in for camera2-pipe's capture request submitter.
package unnamed;

public interface CaptureSubmitter {
    boolean execute(CaptureRequestSpec request);
}
