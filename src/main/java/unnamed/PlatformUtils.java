/*
 * Static pass-throughs to the platform's power-save flag and to Locale's BCP 47 language tag.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class PlatformUtils {
	public static boolean isPowerSaveActive(PowerManager manager) {
		return manager.isPowerSaveMode();
	}

	public static String languageTag(Locale locale) {
		return locale.toLanguageTag();
	}
}
