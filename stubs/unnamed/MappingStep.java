// Stands in for arch-core's Function wrapping a mapping step (kind 10).
package unnamed;

public final class MappingStep implements ContinuationCallback {
    public final int kind;
    public final ResultMapper mapper;

    public MappingStep(int kind, ResultMapper mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public Object convert(Object value) {
        return mapper.map(value);
    }

    @Override
    public Object then(PendingTask task) {
        throw new UnsupportedOperationException();
    }
}
