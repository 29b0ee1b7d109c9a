// Stands in for androidx-core's TypefaceCompat implementation; hands on to androidx-core's TypefaceCompat.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public final class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface build(Context context, FontResult[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            // Every font gets weight 400, upright, whatever its real style.
            infos[i] = new FontsContractCompat.FontInfo(fonts[i].fontUri, 0, 400, false, fonts[i].resultCode);
        }
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
