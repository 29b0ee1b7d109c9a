// Stand-in for androidx.appcompat's AppCompatSeekBarHelper: the tick mark drawn at each step of a seek bar.
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class SeekBarHelper {
    public final SeekBar view;
    public Drawable tickMark;

    public SeekBarHelper(SeekBar view) {
        this.view = view;
    }

    /**
     * Only the tick mark is read here, unlike AppCompat's helper, which also applies the
     * tickMarkTint and tickMarkTintMode attributes and the view's layout direction.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.tickMark}, defStyleAttr, 0);
        tickMark = array.getDrawable(0);
        array.recycle();
        if (tickMark != null) {
            tickMark.setCallback(view);
            if (tickMark.isStateful()) {
                tickMark.setState(view.getDrawableState());
            }
        }
    }

    /** One tick per step, spaced evenly across the padded width and centred vertically. */
    public void drawTickMarks(Canvas canvas) {
        int count = view.getMax();
        if (tickMark == null || count <= 1) {
            return;
        }
        int halfWidth = Math.max(tickMark.getIntrinsicWidth(), 2) / 2;
        int halfHeight = Math.max(tickMark.getIntrinsicHeight(), 2) / 2;
        tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) count;
        int saved = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            tickMark.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saved);
    }
}
