// Stand-in for camera2-pipe's RequestProcessor: requests go to the camera graph.
package unnamed;

public final class RequestProcessor {
    public final RequestTracker tracker;
    public final TimeSource timeSource;
    public final StringHolder cameraId;
    public final CameraGraphApi graph;
    public final ThreadingConfig threads;
    public final RequestScheduler scheduler;
    public final CameraMetadata metadata;

    public RequestProcessor(RequestTracker tracker, TimeSource timeSource, StringHolder cameraId, CameraGraphApi graph,
            ThreadingConfig threads, RequestScheduler scheduler, CameraMetadata metadata, Object listener,
            Object surfaceMap) {
        this.tracker = tracker;
        this.timeSource = timeSource;
        this.cameraId = cameraId;
        this.graph = graph;
        this.threads = threads;
        this.scheduler = scheduler;
        this.metadata = metadata;
    }

    public SubmitResult submit(int template, CaptureRequestSpec request, boolean repeating, Object parameters,
            Object listeners, Object requestContext, Object callbackContext) {
        return graph.submit(request);
    }
}
