/*
 * Reads four values from the view's styled attributes into a new AttributeValues, using the
 * defaults given where an attribute is absent, and frees the TypedArray before returning.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class StyledAttributeLoader {
  public static AttributeValues readAttributes(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    final AttributeValues attributes = new AttributeValues();

    TypedArray array =
        context.obtainStyledAttributes(
            attrs, StyleableIds.STYLEABLE, defStyleAttr, defStyleRes);

    // The indexes 0, 9, 8 and 10 refer to positions in StyleableIds.STYLEABLE, not attribute ids.
    attributes.mode = array.getInt(0, 1);

    attributes.limit = array.getInt(9, 1);

    attributes.enabled = array.getBoolean(8, false);

    attributes.visible = array.getBoolean(10, false);

    // recycle comes after every read, because the TypedArray must not be used once it has been
    // recycled.
    array.recycle();

    return attributes;
  }
}
