// Stand-in for androidx.appcompat's AppCompatTextViewAutoSizeHelper.Impl.
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class LayoutHelperBase {
    public abstract void applyTextDirection(StaticLayout.Builder builder, TextView view);

    public abstract boolean isHorizontallyScrollable(TextView view);
}
