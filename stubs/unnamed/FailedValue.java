// Stand-in for androidx.window's FailedSpecification: a value that failed a requirement.
package unnamed;

import android.util.Log;

public final class FailedValue extends CheckedValue {
    public final Object value;
    public final String message;
    public final FailurePolicy policy;
    public final ValueConverter converter;

    public FailedValue(Object value, String message, FailurePolicy policy, ValueConverter converter) {
        this.value = value;
        this.message = message;
        this.policy = policy;
        this.converter = converter;
    }

    @Override
    public CheckedValue require(ValueCallback predicate, String message) {
        return this;
    }

    /** STRICT throws, LOG logs; both other policies yield null. */
    @Override
    public Object getValue() {
        String text = message + " value: " + value;
        if (policy == FailurePolicy.STRICT) {
            // STRICT throws IllegalStateException here, where androidx.window throws its own
            // WindowStrictModeException.
            throw new IllegalStateException(text);
        }
        if (policy == FailurePolicy.LOG) {
            Log.d("SpecificationComputer", text);
        }
        return null;
    }
}
