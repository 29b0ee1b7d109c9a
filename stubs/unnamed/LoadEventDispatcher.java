// Stands in for media3's MediaSourceEventListener.EventDispatcher as a DASH source reports its manifest loads.
package unnamed;

import java.io.IOException;

public interface LoadEventDispatcher {
    void loadStarted(LoadRequest load, int dataType, int trackType, Object format, int selectionReason,
            Object selectionData, long mediaStartTimeUs, long mediaEndTimeUs, int retryCount);

    void loadCompleted(LoadRequest load, int dataType);

    void loadError(LoadRequest load, int dataType, IOException error, boolean wasCanceled);
}
