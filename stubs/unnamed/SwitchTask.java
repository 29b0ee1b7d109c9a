// Stands in for library runnables merged by kind: 6 sets Crashlytics' user id, 24 hands a CameraX observer the
// current state.
package unnamed;

public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public SwitchTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((CrashlyticsHolder.Core) target).userId = (String) value;
            return;
        }
        ((StateObserver) target).onNewData(((ObservedState) value).value);
    }
}
