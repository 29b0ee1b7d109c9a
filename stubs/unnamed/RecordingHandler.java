// Stand-in for the camera plugin's Recording message handlers: kind 0 closes, 1 pauses, 2 resumes and 3 stops the
// recording Dart names by its identifier.
package unnamed;

import java.util.List;

public final class RecordingHandler implements MessageCallback {
    public final CameraFlutterApis api;
    public final int kind;

    public RecordingHandler(CameraFlutterApis api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, ReplyCallback reply) {
        List wrapped;
        try {
            Recording recording = (Recording) api.registrarInner.instanceManager.getInstance(
                    ((Number) ((List) message).get(0)).longValue());
            switch (kind) {
                case 0:
                    recording.close();
                    break;
                case 1:
                    recording.pause();
                    break;
                case 2:
                    recording.resume();
                    break;
                default:
                    recording.stop();
            }
            wrapped = Lists.singletonList(null);
        } catch (Throwable e) {
            wrapped = PlatformError.wrap(e);
        }
        reply.reply(wrapped);
    }
}
