// Stand-in for the camera plugin's SystemServicesManager message handlers: kind 0 makes a manager under Dart's
// identifier, 1 answers the camera (and, when asked, audio) permission state, 2 a new temporary file's path. No one
// is asked for a permission here: a missing one is answered as a CameraPermissionsError [code, description].
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public final class SystemServicesHandler implements MessageCallback {
    public final CameraFlutterApis apis;
    public final int kind;

    public SystemServicesHandler(CameraFlutterApis apis, int kind) {
        this.apis = apis;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, ReplyCallback reply) {
        List args = (List) message;
        InstanceManager instances = apis.registrarInner.instanceManager;
        List wrapped;
        try {
            long identifier = ((Number) args.get(0)).longValue();
            switch (kind) {
                case 0:
                    instances.addInstance(identifier, new SystemServicesApi(apis.registrarInner));
                    wrapped = Lists.singletonList(null);
                    break;
                case 1: {
                    Context context = ((SystemServicesApi) instances.getInstance(identifier))
                            .proxyRegistrar.pluginState.context;
                    List error = null;
                    if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        error = Lists.listOf("CameraAccessDenied", "The camera permission is not granted.");
                    } else if ((Boolean) args.get(1) && context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        error = Lists.listOf("AudioAccessDenied", "The audio permission is not granted.");
                    }
                    wrapped = Lists.singletonList(error);
                    break;
                }
                default:
                    wrapped = Lists.singletonList(CameraFlutterApis.getTempFilePath((SystemServicesApi)
                            instances.getInstance(identifier), (String) args.get(1), (String) args.get(2)));
            }
        } catch (Throwable e) {
            wrapped = PlatformError.wrap(e);
        }
        reply.reply(wrapped);
    }
}
