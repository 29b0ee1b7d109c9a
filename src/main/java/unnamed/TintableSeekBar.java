/*
 * SeekBar that draws tick marks through a SeekBarHelper. It checks the theme, then builds the
 * helper and loads the tick-mark attributes. It forwards drawable state changes and state jumps to
 * the tick-mark drawable, then draws the marks after the bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.asi.wfcc.R;

public final class TintableSeekBar extends SeekBar {
	public final SeekBarHelper helper;

	public TintableSeekBar(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, R.attr.seekBarStyle);
		// The theme check runs before the helper reads any attributes.
		ThemeChecks.checkTheme(this, getContext());
		helper = new SeekBarHelper(this);
		// The same default style attribute given to super is passed here, so the helper resolves
		// attributes the same way.
		helper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
	}

	@Override
	public final void drawableStateChanged() {
		super.drawableStateChanged();
		SeekBarHelper helper = this.helper;
		View view = helper.view;
		Drawable drawable = helper.tickMark;
		// The view is invalidated only when the drawable is stateful and setState reports a
		// change, which avoids needless redraws.
		if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
			view.invalidateDrawable(drawable);
		}
	}

	@Override
	public final void jumpDrawablesToCurrentState() {
		super.jumpDrawablesToCurrentState();
		Drawable drawable = helper.tickMark;
		if (drawable != null) {
			// Skips any state-change animation on the tick marks, just as super does for the bar's
			// own drawables.
			drawable.jumpToCurrentState();
		}
	}

	@Override
	public final synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Drawing after super puts the tick marks on top of the track and thumb.
		helper.drawTickMarks(canvas);
	}
}
