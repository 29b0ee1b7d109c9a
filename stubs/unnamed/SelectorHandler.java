// Stand-in for the camera plugin's CameraSelector message handlers. Kind 0 makes a selector for the lens facing and
// camera info Dart gives, 1 the back and 2 the front camera's, each kept under Dart's identifier; 3 answers the camera
// infos a selector keeps. Instances travel as their identifiers.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

public final class SelectorHandler implements MessageCallback {
    public final CameraFlutterApis apis;
    public final int kind;

    public SelectorHandler(CameraFlutterApis apis, int kind) {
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
            if (kind == 3) {
                List infos = new ArrayList();
                for (Object info : (List) args.get(1)) {
                    infos.add(instances.getInstance(((Number) info).longValue()));
                }
                List kept = new ArrayList();
                for (Object info : ((CameraSelector) instances.getInstance(identifier)).filter(infos)) {
                    kept.add(instances.getIdentifier(info));
                }
                wrapped = Lists.singletonList(kept);
            } else {
                CameraSelector selector;
                if (kind == 0) {
                    Number lensFacing = (Number) args.get(1);
                    Number info = (Number) args.get(2);
                    selector = new CameraSelector(lensFacing == null ? null : lensFacing.intValue(),
                            info == null ? null : instances.getInstance(info.longValue()));
                } else {
                    selector = new CameraSelector(kind == 1 ? CameraCharacteristics.LENS_FACING_BACK
                            : CameraCharacteristics.LENS_FACING_FRONT, null);
                }
                instances.addInstance(identifier, selector);
                wrapped = Lists.singletonList(null);
            }
        } catch (Throwable e) {
            wrapped = PlatformError.wrap(e);
        }
        reply.reply(wrapped);
    }
}
