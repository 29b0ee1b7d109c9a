/*
 * Runs one of three deferred actions chosen by mode, with target, value and code holding untyped
 * arguments that are cast per mode. Mode 0 applies a typeface and style to a TextView, and mode 1
 * forwards a navigation event code and a Bundle to a holder's callback. Other modes move one
 * finished future's result into a shared ReferenceHolder. Several runners share that holder's
 * results list and remaining counter, and the runner that brings the counter to zero publishes the
 * results.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class TypefaceFutureRunner implements Runnable {
    public final Object target;
    public final Object value;
    public final int code;
    public final int mode;

    public TypefaceFutureRunner(TextView textView, Typeface typeface, int style) {
        this.mode = 0;
        this.target = textView;
        this.value = typeface;
        this.code = style;
    }

    /**
     * Arguments come in the order code, mode, value, target, and the objects passed must match the
     * casts the chosen mode makes in run.
     */
    public TypefaceFutureRunner(int code, int mode, Object value, Object target) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.code = code;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((TextView) this.target).setTypeface((Typeface) this.value, this.code);
                return;
            case 1:
                int navigationEvent = this.code;
                Bundle bundle = (Bundle) this.target;
                ((NavigationHolder) this.value).callback.onNavigationEvent(navigationEvent, bundle);
                return;
            default:
                int index = this.code;
                Future future = (CancelableFuture) this.target;
                ReferenceHolder referenceHolder = (ReferenceHolder) this.value;
                boolean cancelOnFailure = referenceHolder.cancelOnFailure;
                AtomicInteger remaining = referenceHolder.remaining;
                ArrayList results = referenceHolder.results;
                // A holder that is already done, or whose results were cleared, takes no value;
                // that case is accepted only when cancelOnFailure is set, as checked below.
                if (!referenceHolder.isDone() && results != null) {
                    try {
                        StateChecks.check("Tried to set value from future which is not done", future.isDone());
                        // code is this future's slot; for example, code 2 stores the value at
                        // results index 2 while other runners fill the other slots.
                        results.set(index, FutureUtils.getUninterruptibly(future));
                    } catch (CancellationException e) {
                        if (cancelOnFailure) {
                            referenceHolder.cancel(false);
                        }
                    } catch (ExecutionException e) {
                        if (cancelOnFailure) {
                            referenceHolder.callback.onError(e.getCause());
                        }
                    } catch (RuntimeException e) {
                        if (cancelOnFailure) {
                            referenceHolder.callback.onError(e);
                        }
                    } catch (Error e) {
                        // Errors are reported regardless of cancelOnFailure, whereas an
                        // ExecutionException reports only its cause.
                        referenceHolder.callback.onError(e);
                    } finally {
                        // Every outcome counts down; the last dependency publishes the collected results.
                        int remainingCount = remaining.decrementAndGet();
                        StateChecks.check("Less than 0 remaining futures", remainingCount >= 0);
                        // For example, with remaining at 1 before this run, decrementAndGet
                        // returns 0 and this runner passes the callback a copy rather than the
                        // shared list; if the results were cleared, the holder must already be
                        // done.
                        if (remainingCount == 0) {
                            ArrayList latestResults = referenceHolder.results;
                            if (latestResults != null) {
                                referenceHolder.callback.onSuccess(new ArrayList(latestResults));
                            } else {
                                StateChecks.check(null, referenceHolder.isDone());
                            }
                        }
                    }
                } else {
                    StateChecks.check("Future was done before all dependencies completed", cancelOnFailure);
                }
                return;
        }
    }
}
