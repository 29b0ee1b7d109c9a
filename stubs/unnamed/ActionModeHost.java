// Stands in for appcompat's AppCompatCallback.
package unnamed;

public interface ActionModeHost {
    void onSupportActionModeFinished(SupportActionMode mode);
}
