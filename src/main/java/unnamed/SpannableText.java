/*
 * Abstract base for Spannable implementations that adds no members.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableText implements Spannable {
}
