// Stands in for androidx.emoji2's FontRequestMetadataLoader: the callback a load reports to, the executor it
// runs on, and the font it fetches through androidx-core's FontsContractCompat.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

public final class FontLoader {
    public final Object lock = new Object();
    public Executor executor;
    public LoadCallback callback;
    public Context context;
    public FontRequest request;
    public FontFetchHelper fontHelper = new FontFetchHelper();

    /**
     * Only stores the callback; the library's loader also starts fetching the font on its
     * executor.
     */
    public void load(LoadCallback callback) {
        synchronized (lock) {
            this.callback = callback;
        }
    }

    /** The first font the provider returns; a failed or empty fetch throws. */
    public FontResult fetchFont() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontResult(fonts[0].getUri(), fonts[0].getResultCode());
    }

    /** Once a load ends its callback is dropped, so it is told only once. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
