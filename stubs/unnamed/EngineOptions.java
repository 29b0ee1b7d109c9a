// Stand-in for the Flutter embedding's FlutterEngineGroup.Options.
package unnamed;

import android.content.Context;

import java.util.List;

public final class EngineOptions {
    public final Context context;
    public DartEntrypoint entrypoint;
    public String initialRoute;
    public List dartArgs;
    public boolean enableSoftwareRendering;
    public boolean automaticallyRegisterPlugins = true;

    public EngineOptions(Context context) {
        this.context = context;
    }
}
