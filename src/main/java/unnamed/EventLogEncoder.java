/*
 * Encodes a ReportEvent into an EncodingContext by adding six named fields in a fixed order:
 * timestamp, type, app, device, log and rollouts. One shared INSTANCE is exposed, and the field
 * keys are built once as static constants.
 */
package unnamed;

import java.io.IOException;

public final class EventLogEncoder implements Encoder {
    public static final EventLogEncoder INSTANCE = new EventLogEncoder();
    public static final FieldKey timestampKey = FieldKey.of("timestamp");
    public static final FieldKey typeKey = FieldKey.of("type");
    public static final FieldKey appKey = FieldKey.of("app");
    public static final FieldKey deviceKey = FieldKey.of("device");
    public static final FieldKey logKey = FieldKey.of("log");
    public static final FieldKey rolloutsKey = FieldKey.of("rollouts");

    @Override
    public final void encode(Object logEvent, Object encoder) throws IOException {
        ReportEvent event = (ReportEvent) logEvent;
        EncodingContext ctx = (EncodingContext) encoder;

        // The fields are read from ReportEventData, so any other ReportEvent implementation fails
        // here with ClassCastException.
        ReportEventData castedEvent = (ReportEventData) event;
        long timestamp = castedEvent.timestamp;
        ctx.add(timestampKey, timestamp);
        ctx.add(typeKey, castedEvent.type);
        ctx.add(appKey, castedEvent.app);
        ctx.add(deviceKey, castedEvent.device);
        ctx.add(logKey, castedEvent.log);
        ctx.add(rolloutsKey, castedEvent.rollouts);
    }
}
