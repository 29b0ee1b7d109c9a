// Stand-in for a renamed, R8-merged callback chosen by an index (3: the no-op scroll feedback before API 35).
package unnamed;

public final class IndexedCallback implements ScrollFeedback {
    public final int index;
    public final Object target;

    public IndexedCallback(int index) {
        this(index, null);
    }

    public IndexedCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
