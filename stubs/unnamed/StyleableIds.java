// Stand-in for androidx.recyclerview's R.styleable.RecyclerView.
package unnamed;

import com.asi.wfcc.R;

public final class StyleableIds {
    public static final int[] STYLEABLE = R.styleable.RecyclerView;
}
