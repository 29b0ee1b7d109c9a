// Stand-in for CameraX's ForwardingCameraInfo: every call goes to the wrapped camera info.
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Set;

public abstract class DelegatingPlayer implements PlayerBase {
    public final PlayerBase wrapped;

    public DelegatingPlayer(PlayerBase wrapped) {
        this.wrapped = wrapped;
    }

    public PlayerBase getDelegate() {
        return wrapped;
    }

    @Override
    public boolean isFeatureGroupSupported(ResolverRequest request, Object group) throws CameraException {
        return wrapped.isFeatureGroupSupported(request, group);
    }

    @Override
    public Set<Object> recommendedFormats() {
        return wrapped.recommendedFormats();
    }

    @Override
    public List<Size> outputSizes(int imageFormat) {
        return wrapped.outputSizes(imageFormat);
    }

    @Override
    public String getId() {
        return wrapped.getId();
    }

    @Override
    public int mapTime(int time) {
        return wrapped.mapTime(time);
    }

    @Override
    public int getDuration() {
        return wrapped.getDuration();
    }

    @Override
    public ValueHolderState getFormat() {
        return wrapped.getFormat();
    }

    @Override
    public ValueHolderState getSubtitle() {
        return wrapped.getSubtitle();
    }

    @Override
    public ValueHolderState getValueHolderState() {
        return wrapped.getValueHolderState();
    }

    @Override
    public TimelineInfo getTimeline() {
        return wrapped.getTimeline();
    }

    @Override
    public boolean isEnded() {
        return wrapped.isEnded();
    }

    @Override
    public boolean isPaused() {
        return wrapped.isPaused();
    }

    @Override
    public boolean isReady() {
        return wrapped.isReady();
    }
}
