// Stands in for androidx-core's FontsContractCompat.FontInfo (result code 0 is success).
package unnamed;

import android.net.Uri;

public final class FontResult {
    public final Uri fontUri;
    public final int resultCode;

    public FontResult(Uri fontUri, int resultCode) {
        this.fontUri = fontUri;
        this.resultCode = resultCode;
    }
}
