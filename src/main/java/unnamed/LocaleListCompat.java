/*
 * Wraps a locale list behind a small API: forLanguageTags builds one from comma-separated tags,
 * and size, getLocale, equals, hashCode and toString delegate to the wrapped list, with EMPTY
 * shared as the list of no locales.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

    public static final LocaleListCompat EMPTY;
    public final LocaleListWrapper localeList;

    static {
        EMPTY = new LocaleListCompat(new LocaleListWrapper(new LocaleList(new Locale[0])));
    }

    public static LocaleListCompat forLanguageTags(String list) {
        if (list != null && !list.isEmpty()) {
            // The -1 limit keeps trailing empty pieces, so "en,fr," yields three tags and
            // therefore three locales.
            String[] tags = list.split(",", -1);
            Locale[] locales = new Locale[tags.length];
            for (int i = 0; i < locales.length; i++) {
                locales[i] = Locale.forLanguageTag(tags[i]);
            }
            return new LocaleListCompat(new LocaleListWrapper(new LocaleList(locales)));
        }
        // Null and empty input both return the shared EMPTY rather than a new object.
        return EMPTY;
    }

    public LocaleListCompat(LocaleListWrapper localeList) {
        this.localeList = localeList;
    }

    public final Locale getLocale(int index) {
        return localeList.locales.get(index);
    }

    public final int size() {
        return localeList.locales.size();
    }

    public final boolean equals(Object other) {
        return other instanceof LocaleListCompat && localeList.equals(((LocaleListCompat) other).localeList);
    }

    /**
     * The hash comes from the inner locales list, while equals compares the wrapper objects.
     */
    public final int hashCode() {
        return localeList.locales.hashCode();
    }

    public final String toString() {
        return localeList.locales.toString();
    }
}
