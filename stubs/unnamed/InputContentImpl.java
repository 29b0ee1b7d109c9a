// Stand-in for androidx.core's InputContentInfoCompat implementation on API 25+: hands on to the platform's
// InputContentInfo.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentImpl {
    public final InputContentInfo info;

    public InputContentImpl(InputContentInfo info) {
        this.info = info;
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    public Object getInputContentInfo() {
        return info;
    }

    public void requestPermission() {
        info.requestPermission();
    }
}
