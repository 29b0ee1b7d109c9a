/*
 * Abstract Window helper that only hands its Window to Api30InsetsController and adds no behaviour
 * of its own.
 */
package unnamed;

import android.view.Window;

public abstract class WindowHelper extends Api30InsetsController {
	public WindowHelper(Window window) {
		super(window);
	}
}
