// Stand-in for wakelock_plus's Pigeon host API (WakelockPlusApi); its messages travel as their one field.
package unnamed;

public interface WakelockCallback {
    void toggle(boolean enable);

    boolean isEnabled();
}
