// Stands in for CameraX's step that keeps an initialized CameraX instance and its context in the provider state.
package unnamed;

import android.content.Context;

public final class LoaderTask extends ResultMapper {
    public final WindowInfoState state;
    public final ContextBinding binding;
    public final Context context;

    public LoaderTask(WindowInfoState state, ContextBinding binding, Context context, int kind) {
        super(kind);
        this.state = state;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public Object map(Object value) {
        state.binding = binding;
        state.context = context;
        return null;
    }
}
