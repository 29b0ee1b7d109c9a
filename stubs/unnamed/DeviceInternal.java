// Stand-in for CameraX's CameraInternal: use cases attached and told about, its control, info, config and state.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface DeviceInternal {
    void addAll(Collection useCases);

    void setItems(ArrayList useCases);

    void applyConfig(UseCaseItem useCase);

    void prepareConfig(UseCaseItem useCase);

    void refreshConfig(UseCaseItem useCase);

    void removeConfig(UseCaseItem useCase);

    PlayerOptions getOptions();

    void setState(PlayerOptions options);

    PlayerBase getSettings();

    PlayerBase getSettingsView();

    InfoSnapshot getWrappedInfo();

    InfoSnapshot getWrappedSession();

    boolean isActive();

    boolean isClosed();

    boolean isReady();

    void setClosed(boolean closed);

    void setEnabled(boolean enabled);

    CancelableFuture release();
}
