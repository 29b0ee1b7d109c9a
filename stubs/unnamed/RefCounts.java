// Stand-in for kotlinx-atomicfu's atomic(Int).
package unnamed;

public final class RefCounts {
    private RefCounts() {
    }

    public static RefCounted create(int value) {
        RefCounted counter = new RefCounted();
        counter.a = value;
        return counter;
    }
}
