// Stand-in for a record plugin state, sent to Dart as its value.
package unnamed;

public final class ResultPayload {
    private final Object value;

    public ResultPayload(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
