/*
 * Packs a numbered callback into one object. The kind code picks a branch of invoke, which casts
 * the two stored operands to whatever that branch needs. The branches dispatch results and errors,
 * unregister camera availability callbacks, build an alternative-name index, add a muxer track,
 * work out export support for an editor request, and answer channel replies. Most branches return
 * Unit.INSTANCE; kinds 1, 5, 6, 8 and the default return a computed value. If first or second has
 * the wrong type for the kind, invoke fails with ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraManager;
import android.media.MediaFormat;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.raldaro.wfcc_native_video.AndroidCameraMoqCapture;

public final class CallbackTask2 implements EndedListener {
    /**
     * Branch selector for invoke. Kinds 0 through 17 have their own cases, and any other value,
     * negative ones included, falls to the list-building default.
     */
    public final int kind;
    /**
     * Operands whose meaning depends on kind: first is mostly the receiver or owner, and second
     * the argument or payload handed to it.
     */
    public final Object first;
    public final Object second;

    public CallbackTask2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the branch for kind. unitResult is what the side-effect-only branches return, and
     * result stays null unless a branch assigns it.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Object result = null;
        Unit unitResult = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ((ActionDispatch) first).invoke((ActionResult) second);
                return unitResult;
            case 1:
                // Returns whatever signalSurfaceReady gives for the surface and the ended
                // listener, without wrapping.
                return AndroidCameraMoqCapture.signalSurfaceReady((Surface) first, (EndedListener) second);
            // Kinds 2, 3 and 4 each remove a camera availability callback; kind 3 reaches the
            // manager through the watcher's cameraManager field.
            case 2:
                ((CameraManager) first).unregisterAvailabilityCallback((CameraAvailabilityCallback) second);
                return unitResult;
            case 3: {
                CameraWatcher watcher = (CameraWatcher) first;
                AvailabilityListener listener = (AvailabilityListener) second;
                watcher.cameraManager.unregisterAvailabilityCallback(listener);
                return unitResult;
            }
            case 4:
                ((CameraManager) first).unregisterAvailabilityCallback((AvailabilityListener) second);
                return unitResult;
            // Builds a map from each alternative name to the index of the element that declares
            // it. NameChecks.validate runs for the strategy and descriptor before any element is
            // read.
            case 5: {
                TypeDescriptor descriptor = (TypeDescriptor) first;
                NamingStrategy namingStrategy = (NamingStrategy) second;
                Map<String, Integer> map = new LinkedHashMap<>();
                NameChecks.validate(namingStrategy, descriptor);
                int elementCount = descriptor.elementCount();
                for (int index = 0; index < elementCount; index++) {
                    Iterable annotations = descriptor.elementAnnotations(index);
                    ArrayList matches = new ArrayList();
                    for (Object next : annotations) {
                        if (next instanceof AlternativeNames) {
                            matches.add(next);
                        }
                    }
                    // An element contributes only if it has exactly one AlternativeNames
                    // annotation. Zero or several matches give null, and the element is skipped.
                    AlternativeNames alternativeNames = (AlternativeNames) (matches.size() == 1 ? matches.get(0) : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                // This label appears only in the conflict message: "enum value"
                                // for EnumKind descriptors, "property" otherwise.
                                String elementKind = Intrinsics.areEqual(descriptor.kind(), EnumKind.INSTANCE) ? "enum value" : "property";
                                // A duplicate name throws instead of overwriting. For example, if
                                // element 0 names a and b and element 1 names b, the check fails
                                // on b and cites element 0 as its current owner.
                                if (!map.containsKey(name)) {
                                    map.put(name, Integer.valueOf(index));
                                } else {
                                    throw new NameConflictException("The suggested name '" + name + "' for " + elementKind + ' ' + descriptor.elementName(index) + " is already one of the names for " + elementKind + ' ' + descriptor.elementName(((Number) MapFactory.getValue(map, name)).intValue()) + " in " + descriptor);
                                }
                            }
                        }
                    }
                }
                // An empty result comes back as the shared EmptyMap.INSTANCE rather than the fresh
                // LinkedHashMap.
                if (map.isEmpty()) {
                    return EmptyMap.INSTANCE;
                }
                return map;
            }
            // Adds a track to the muxer for the given MediaFormat and returns its boxed id, or
            // null when a MuxerException is reported.
            case 6: {
                MuxerHost owner = (MuxerHost) first;
                MediaFormat config = (MediaFormat) second;
                FileHandleCloser fileHandleCloser = (FileHandleCloser) owner.closer;
                fileHandleCloser.getClass();
                TrackMuxer muxer = (TrackMuxer) fileHandleCloser.closeable;
                StateGuard.check(!fileHandleCloser.open);
                int trackId;
                try {
                    // lets the catch below name the checked exception
                    if (false) {
                        throw (MuxerException) null;
                    }
                    // Negative Float.MAX_VALUE is the default when capture-rate is absent, so
                    // metadata is written only when the format carries a rate.
                    float captureRate = FormatReader.readFloat(config, "capture-rate", -3.4028235E38f);
                    if (captureRate != -3.4028235E38f) {
                        String tag = LogTags.PREFIX;
                        // Stores the rate as its IEEE 754 bits in big-endian order; 30.0f has bits
                        // 0x41F00000 and becomes 41 F0 00 00.
                        int floatToIntBits = Float.floatToIntBits(captureRate);
                        byte[] bytes = {(byte) (floatToIntBits >> 24), (byte) (floatToIntBits >> 16),
                                (byte) (floatToIntBits >> 8), (byte) floatToIntBits};
                        muxer.addMetadata(new KeyedMetadata("com.android.capture.fps", bytes, 0, 23));
                    }
                    RenderState format = FormatReader.toRenderState(config);
                    TrackWriter writer = muxer.writer;
                    // Ids are handed out by post-increment, so the first track takes the muxer's
                    // current nextTrackId and each later track the next integer.
                    trackId = muxer.nextTrackId;
                    muxer.nextTrackId = trackId + 1;
                    writer.getClass();
                    Track track = new Track(trackId, format);
                    // The track goes into the writer's list, which is re-sorted with
                    // SwitchComparator(15) after each add, and also into the muxer's own list.
                    ArrayList tracks = writer.tracks;
                    tracks.add(track);
                    Collections.sort(tracks, new SwitchComparator(15));
                    muxer.tracks.add(track);
                } catch (MuxerException e) {
                    Errors.report(e);
                    return result;
                }
                result = trackId;
                return result;
            }
            // Passes second straight to the reply's MethodResult target as a success value.
            case 7:
                ((MethodResult) ((ReplyHandle) first).target).success(second);
                return unitResult;
            // Decides what an editor request can export. That is the recommended formats the
            // registry also maps for this config, plus, for each recommended example, one size
            // that fits.
            case 8: {
                EditorConfigParser parser = (EditorConfigParser) first;
                EditorRequest request = (EditorRequest) second;
                String editorConfigJson = request.editorConfigJson;
                PlayerBase mediaEntry = request.mediaEntry;
                parser.getClass();
                EditorConfig editorConfig = EditorConfigParser.parse(editorConfigJson);
                ExportSupport support;
                // Each of these yields an empty ExportSupport: the config JSON does not parse, the
                // entry recommends no formats, no registry format matches, the intersection is
                // empty, or no example finds a size.
                if (editorConfig == null) {
                    support = new ExportSupport();
                } else {
                    Set recommended = mediaEntry.recommendedFormats();
                    if (recommended.isEmpty()) {
                        support = new ExportSupport();
                    } else {
                        LinkedHashMap cache = SupportCache.CACHE;
                        String registryName = FormatRegistry.NAME;
                        Set matching = new LinkedHashSet<>();
                        // A registry format matches when any of its category maps holds a
                        // non-empty set under the raw editor config JSON string as key.
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) FormatRegistry.mappings.getValue()).entrySet()) {
                            FormatType formatType = (FormatType) entry.getKey();
                            FormatMapping mapping = (FormatMapping) entry.getValue();
                            ArrayList found = new ArrayList();
                            for (Map categoryMap : (Collection<Map>) mapping.byCategory.values()) {
                                Set set = (Set) categoryMap.get(editorConfigJson);
                                if (set != null) {
                                    found.addAll(set);
                                }
                            }
                            if (!found.isEmpty()) {
                                matching.add(formatType);
                            }
                        }
                        // supported keeps only the formats that the entry recommends and the
                        // registry also matched.
                        Set supported = CollectionJoiner.intersect(recommended, matching);
                        if (supported.isEmpty()) {
                            support = new ExportSupport();
                        } else {
                            List outputSizes = mediaEntry.outputSizes(34);
                            // Holding the entry's output sizes in a hash set makes each membership
                            // test below a hash lookup.
                            int capacity = MapFactory.mapCapacity(CollectionSizes.sizeOrDefault(outputSizes, 12));
                            HashSet mediaOutput = new HashSet<>(capacity);
                            CollectionJoiner.addAllTo(outputSizes, mediaOutput);
                            RecommendedExample defaultExample = RecommendedExample.DEFAULT;
                            ArrayList allExamples = new ArrayList<>(RecommendedExample.ALL);
                            ArrayList examples = new ArrayList();
                            // Keeps only the RecommendedExample instances from a copy of
                            // RecommendedExample.ALL.
                            for (Object candidate : allExamples) {
                                if (candidate instanceof RecommendedExample) {
                                    examples.add(candidate);
                                }
                            }
                            ArrayList pairs = new ArrayList();
                            for (Object example : examples) {
                                RecommendedExample exampleRecommended = (RecommendedExample) example;
                                Iterable sizes = exampleRecommended.mediaOutput;
                                Size closestTo = null;
                                // Takes the first size, in the example's own order, that the entry
                                // can output and the editor config accepts. Later sizes are not
                                // examined, and an example with no such size is dropped.
                                for (Object candidate : sizes) {
                                    Size size = (Size) candidate;
                                    if (mediaOutput.contains(size) && editorConfig.accepts(size.getWidth(), size.getHeight())) {
                                        closestTo = size;
                                        break;
                                    }
                                }
                                KeyValuePair keyValuePair = null;
                                if (closestTo != null) {
                                    keyValuePair = new KeyValuePair(exampleRecommended, closestTo);
                                }
                                if (keyValuePair != null) {
                                    pairs.add(keyValuePair);
                                }
                            }
                            // The pairs become an example-to-size map. Support is non-empty only
                            // if at least one example kept a size.
                            Map examplesBySize = MapFactory.toMap(pairs);
                            support = examplesBySize.isEmpty() ? new ExportSupport() : new ExportSupport(supported, examplesBySize);
                        }
                    }
                }
                return support;
            }
            // Forwards the error to the forwarder's sink through fail.
            case 9: {
                ErrorForwarder forwarder = (ErrorForwarder) first;
                Throwable error = (Throwable) second;
                forwarder.sink.fail(error);
                return unitResult;
            }
            case 10:
                ((ActionDispatch) first).invoke((Exception) second);
                return unitResult;
            // Kinds 11 to 14 answer the pending result callback if one is set, and do nothing
            // otherwise.
            case 11: {
                ByteStreamHandler handler = (ByteStreamHandler) first;
                byte[] data = (byte[]) second;
                ResultCallback callback = (ResultCallback) handler.pendingResult;
                if (callback != null) {
                    callback.success(data);
                }
                return unitResult;
            }
            case 12: {
                ByteStreamHandler handler = (ByteStreamHandler) first;
                Exception error = (Exception) second;
                ResultCallback callback = (ResultCallback) handler.pendingResult;
                if (callback != null) {
                    // The error reply uses code -1 and the message, or the error's toString when
                    // there is no message. Details are the cause's toString, or null when there is
                    // no cause.
                    String message = error.getMessage();
                    if (message == null) {
                        message = error.toString();
                    }
                    Throwable cause = error.getCause();
                    callback.error("-1", message, cause != null ? cause.toString() : null);
                }
                return unitResult;
            }
            case 13: {
                PendingResultHolder holder = (PendingResultHolder) first;
                ResultPayload payload = (ResultPayload) second;
                ResultCallback callback = (ResultCallback) holder.pendingResult;
                if (callback != null) {
                    callback.success(payload.value());
                }
                return unitResult;
            }
            case 14: {
                PendingResultHolder holder = (PendingResultHolder) first;
                Exception error = (Exception) second;
                ResultCallback callback = (ResultCallback) holder.pendingResult;
                if (callback != null) {
                    String message = error.getMessage();
                    if (message == null) {
                        message = error.toString();
                    }
                    Throwable cause = error.getCause();
                    callback.error("-1", message, cause != null ? cause.toString() : null);
                }
                return unitResult;
            }
            // Runs the action with a method reference to the reply's success, so the action
            // decides when to answer. An exception thrown while it runs is sent through replyError
            // instead.
            case 15: {
                AsyncAction action = (AsyncAction) first;
                ReplyHandle reply = (ReplyHandle) second;
                try {
                    action.run(new MethodReference(1, reply, MethodResult.class, "success", "success(Ljava/lang/Object;)V", 0, 0, 7));
                } catch (Exception e) {
                    RecorderChannelHandler.replyError(reply, e);
                }
                return unitResult;
            }
            case 16: {
                EndedListener action = (EndedListener) first;
                ReplyHandle reply = (ReplyHandle) second;
                try {
                    Object value = action.invoke();
                    // A Unit return becomes a null success reply, so callers see null rather than
                    // Unit; any other value is sent as is.
                    reply.success(!Intrinsics.areEqual(value, unitResult) ? value : result);
                } catch (Exception e) {
                    RecorderChannelHandler.replyError(reply, e);
                }
                return unitResult;
            }
            case 17: {
                RecorderChannelHandler handler = (RecorderChannelHandler) first;
                AudioConfig config = (AudioConfig) second;
                // Calls onConfigChanged on the channel with the config extras merged with
                // sampleRate, numChannels and bitRate, and passes no result callback.
                handler.channel.invokeMethod("onConfigChanged", MapFactory.plus(config.extras, MapFactory.mapOf(new KeyValuePair[]{new KeyValuePair("sampleRate", config.sampleRate), new KeyValuePair("numChannels", config.numChannels), new KeyValuePair("bitRate", config.bitRate)})), null);
                return unitResult;
            }
            // Any kind without its own case builds a list from the request's source and the given
            // list.
            default: {
                ListRequest request = (ListRequest) first;
                List list = (List) second;
                return ListBuilder.build(request.source, list);
            }
        }
    }

    /**
     * Stores the queued action as first and the reply as second, the pair that the kind's branch
     * expects.
     */
    public CallbackTask2(QueuedAction action, ReplyHandle reply, RecorderChannelHandler handler, int kind) {
        this.kind = kind;
        this.first = action;
        this.second = reply;
    }
}
