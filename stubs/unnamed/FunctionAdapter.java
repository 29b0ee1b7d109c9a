// Stand-in for Guava Function lambdas of Media3 (kind 20: an extractor's class name).
package unnamed;

public final class FunctionAdapter {
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    public Object apply(Object input) {
        return ((MediaExtractor) input).getDelegate().getClass().getSimpleName();
    }
}
