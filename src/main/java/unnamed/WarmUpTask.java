/*
 * Runs the file picker warm-up when invoked and returns whatever
 * MainActivity.dispatchFilePickerWarmUp returns. invoke does not read kind.
 */
package unnamed;

import com.raldaro.frontend.MainActivity;

/**
 * Kind 10 is the file picker warm-up.
 */
public final class WarmUpTask implements EndedListener {
    public final int kind;
    public final MainActivity activity;

    public WarmUpTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return MainActivity.dispatchFilePickerWarmUp(activity);
    }
}
