// Stand-in for the lambda (kind 2) that names the sessions store's file.
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileLocator {
    public final Context context;
    public final int kind;

    public FileLocator(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public File invoke() {
        return new File(context.getFilesDir(), "datastore/aqs/sessionDataStore.data");
    }
}
