/*
 * Handles one incoming method-channel message by passing an event id and argument to the plugin's
 * event dispatcher, then replying through the encoder context with a list. The selector fixed at
 * construction decides only which kind number the EventRecord carries: selector 0 gives 1, 1 gives
 * 2, 2 gives 3, and any other value gives 4. A successful dispatch replies with a one-element list
 * holding null. A thrown error becomes a three-element list instead of escaping, so once the
 * arguments are read the caller gets an answer either way.
 */
package unnamed;

import android.util.Log;

import java.util.List;

public final class CallbackDispatcher implements MethodCallHandler {
    /**
     * Chooses the record kind in onMessage; values outside 0 to 2, negatives included, fall to the
     * default branch.
     */
    public final int selector;
    /**
     * Source of the plugin whose eventDispatcher receives each event.
     */
    public final ExtensionsApi service;

    public CallbackDispatcher(ExtensionsApi extensionsApi, int selector) {
        this.selector = selector;
        this.service = extensionsApi;
    }

    /**
     * Expects message to be a list of a Long event id and an EventArgument. A wrong shape or type
     * throws before the try block, so no reply is sent.
     */
    @Override
    public final void onMessage(final Object message, final EncoderContext encoderContext) {
        final ExtensionsApi api = this.service;
        switch (this.selector) {
            case 0: {
                List args = (List) message;
                Object idArg = args.get(0);
                long eventId = (Long) idArg;
                Object eventArg = args.get(1);
                EventArgument argument = (EventArgument) eventArg;
                List result;
                try {
                    EventDispatcher dispatcher = api.plugin.eventDispatcher;
                    EventValue value = ExtensionsApi.toEventValue(argument);
                    EventRecord unused = EventRecord.DEFAULT;
                    // The second constructor argument is the only thing that differs between
                    // branches; here selector 0 yields kind 1.
                    dispatcher.dispatch(eventId, new EventRecord(value, 1));
                    result = Lists.singletonList(null);
                } catch (Throwable thrown) {
                    if (thrown instanceof ApiError) {
                        ApiError error = (ApiError) thrown;
                        // An ApiError keeps its own code, message and details, in that order, in
                        // the reply.
                        result = Lists.listOf(new Object[]{error.code, error.message, error.details});
                    } else {
                        // Any other throwable is reported as its simple class name, its toString
                        // text and one combined cause and stack trace string, so the reply has the
                        // same three-slot shape as an ApiError reply.
                        result = Lists.listOf(new String[]{thrown.getClass().getSimpleName(), thrown.toString(), EncoderRegistry.concat("Cause: ", thrown.getCause(), ", Stacktrace: ", Log.getStackTraceString(thrown))});
                    }
                }
                // Reached on both the success and the error path, so reply is called once for each
                // message that passed the casts.
                encoderContext.reply(result);
                return;
            }
            case 1: {
                List args = (List) message;
                Object idArg = args.get(0);
                long eventId = (Long) idArg;
                Object eventArg = args.get(1);
                EventArgument argument = (EventArgument) eventArg;
                List result;
                try {
                    EventDispatcher dispatcher = api.plugin.eventDispatcher;
                    EventValue value = ExtensionsApi.toEventValue(argument);
                    EventRecord unused = EventRecord.DEFAULT;
                    // Same flow as selector 0, but the record carries kind 2.
                    dispatcher.dispatch(eventId, new EventRecord(value, 2));
                    result = Lists.singletonList(null);
                } catch (Throwable thrown) {
                    if (thrown instanceof ApiError) {
                        ApiError error = (ApiError) thrown;
                        result = Lists.listOf(new Object[]{error.code, error.message, error.details});
                    } else {
                        result = Lists.listOf(new String[]{thrown.getClass().getSimpleName(), thrown.toString(), EncoderRegistry.concat("Cause: ", thrown.getCause(), ", Stacktrace: ", Log.getStackTraceString(thrown))});
                    }
                }
                encoderContext.reply(result);
                return;
            }
            case 2: {
                List args = (List) message;
                Object idArg = args.get(0);
                long eventId = (Long) idArg;
                Object eventArg = args.get(1);
                EventArgument argument = (EventArgument) eventArg;
                List result;
                try {
                    EventDispatcher dispatcher = api.plugin.eventDispatcher;
                    EventValue value = ExtensionsApi.toEventValue(argument);
                    EventRecord unused = EventRecord.DEFAULT;
                    // Selector 2 maps to kind 3.
                    dispatcher.dispatch(eventId, new EventRecord(value, 3));
                    result = Lists.singletonList(null);
                } catch (Throwable thrown) {
                    if (thrown instanceof ApiError) {
                        ApiError error = (ApiError) thrown;
                        result = Lists.listOf(new Object[]{error.code, error.message, error.details});
                    } else {
                        result = Lists.listOf(new String[]{thrown.getClass().getSimpleName(), thrown.toString(), EncoderRegistry.concat("Cause: ", thrown.getCause(), ", Stacktrace: ", Log.getStackTraceString(thrown))});
                    }
                }
                encoderContext.reply(result);
                return;
            }
            default: {
                List args = (List) message;
                Object idArg = args.get(0);
                long eventId = (Long) idArg;
                Object eventArg = args.get(1);
                EventArgument argument = (EventArgument) eventArg;
                List result;
                try {
                    EventDispatcher dispatcher = api.plugin.eventDispatcher;
                    EventValue value = ExtensionsApi.toEventValue(argument);
                    EventRecord unused = EventRecord.DEFAULT;
                    // Every unmatched selector shares kind 4, so selector 7 and selector -1, for
                    // example, dispatch identically.
                    dispatcher.dispatch(eventId, new EventRecord(value, 4));
                    result = Lists.singletonList(null);
                } catch (Throwable thrown) {
                    if (thrown instanceof ApiError) {
                        ApiError error = (ApiError) thrown;
                        result = Lists.listOf(new Object[]{error.code, error.message, error.details});
                    } else {
                        result = Lists.listOf(new String[]{thrown.getClass().getSimpleName(), thrown.toString(), EncoderRegistry.concat("Cause: ", thrown.getCause(), ", Stacktrace: ", Log.getStackTraceString(thrown))});
                    }
                }
                encoderContext.reply(result);
                return;
            }
        }
    }
}
