// Stands in for CameraX's step that waits for the CameraX instance to initialize (kind 7).
package unnamed;

public final class ContextTask implements FutureTransform {
    public final int kind;
    public final ContextBinding binding;

    public ContextTask(int kind, ContextBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public Object transform(Object value) {
        return binding.initialized;
    }
}
