// Stand-in for camera-pipe's Request.Listener: a request's start, partial and final results and its end.
package unnamed;

public interface RequestListener {
    void onStarted(RequestMetadata request);

    void onPartialResult(RequestMetadata request, long frameNumber, FrameMetadata result);

    void onComplete(RequestMetadata request, long frameNumber, FrameInfo result);

    void onAborted();

    void onFailed();
}
