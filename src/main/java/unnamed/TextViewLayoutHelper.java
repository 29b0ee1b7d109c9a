/*
 * Layout helper that copies a TextView's text direction heuristic onto a StaticLayout.Builder and
 * reports whether the view scrolls horizontally. Both answers come straight from TextView methods.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextViewLayoutHelper extends LayoutHelperBase {
	@Override
	public void applyTextDirection(StaticLayout.Builder builder, TextView view) {
		builder.setTextDirection(view.getTextDirectionHeuristic());
	}

	@Override
	public boolean isHorizontallyScrollable(TextView view) {
		return view.isHorizontallyScrollable();
	}
}
