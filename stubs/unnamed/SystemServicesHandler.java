// Stand-in for the camera plugin's SystemServicesManager message handlers: kind 0 makes a manager under Dart's
// identifier, 1 asks the activity for the camera (and, when asked, audio) permission that is missing and answers
// from the user's choice, 2 a new temporary file's path. A permission still missing is answered as a
// CameraPermissionsError [code, description]; without an activity nobody is asked.
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class SystemServicesHandler implements MessageCallback {
    private static final int REQUEST_CODE = 3;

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
                    ProxyApiRegistrar registrar =
                            ((SystemServicesApi) instances.getInstance(identifier)).proxyRegistrar;
                    Context context = registrar.pluginState.context;
                    boolean audio = (Boolean) args.get(1);
                    List<String> missing = new ArrayList<>();
                    for (String permission : audio ? new String[] {Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO} : new String[] {Manifest.permission.CAMERA}) {
                        if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            missing.add(permission);
                        }
                    }
                    ActivityBinding binding = registrar.activityBinding;
                    if (missing.isEmpty() || binding == null) {
                        wrapped = Lists.singletonList(permissionError(context, audio));
                        break;
                    }
                    binding.addRequestPermissionsResultListener(new PermissionsResultHandler() {
                        @Override
                        public boolean onRequestPermissionsResult(int requestCode, String[] permissions,
                                int[] grantResults) {
                            if (requestCode != REQUEST_CODE) {
                                return false;
                            }
                            binding.removeRequestPermissionsResultListener(this);
                            reply.reply(Lists.singletonList(permissionError(context, audio)));
                            return true;
                        }
                    });
                    binding.activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
                    return;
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

    private static List permissionError(Context context, boolean audio) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return Lists.listOf("CameraAccessDenied", "The camera permission is not granted.");
        }
        if (audio && context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            return Lists.listOf("AudioAccessDenied", "The audio permission is not granted.");
        }
        return null;
    }
}
