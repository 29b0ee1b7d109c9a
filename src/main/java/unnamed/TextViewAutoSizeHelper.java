/*
 * Thin static wrappers that forward to TextView's auto-size and font variation methods. These
 * platform methods exist only from API 26, so callers must check the version first.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewAutoSizeHelper {
  public static int getAutoSizeStepGranularity(TextView textView) {
    return textView.getAutoSizeStepGranularity();
  }

  public static void setAutoSizeUniform(TextView v, int minTextSize, int maxTextSize, int step, int unit) {
    // unit is a TypedValue dimension unit that applies to the minimum, maximum and step sizes.
    v.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, step, unit);
  }

  public static void setAutoSizePresetSizes(TextView v, int[] sizes, int unit) {
    v.setAutoSizeTextTypeUniformWithPresetSizes(sizes, unit);
  }

  public static boolean setFontVariation(TextView textView, String fontVariation) {
    // Returns the platform's boolean result unchanged.
    return textView.setFontVariationSettings(fontVariation);
  }
}
