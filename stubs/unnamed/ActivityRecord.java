// Stands in for androidx.fragment's LaunchedFragmentInfo: which fragment launched a request, with its code.
package unnamed;

public final class ActivityRecord {
    public final String who;
    public final int requestCode;

    public ActivityRecord(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
