/*
 * Maps an integer kind to a reply shape. Kinds 0 to 8 and 21 report every failure as three
 * strings. Kinds 9 to 17 keep the code and message of a PigeonFlutterError, and kinds 18 to 20
 * keep those of a PigeonPlatformError. Kinds 22 to 27, and any other int, keep code, message and
 * details of an ApiException. On success a kind either casts result.value to one fixed type or
 * ignores it and sends a one-element list holding null.
 */
package unnamed;

import android.util.Log;

import java.util.List;

import kotlin.Unit;

/**
 * Adapts a Result into the list reply sent through a MultiTypeHolder. The kind chosen at
 * construction picks one switch branch. That branch fixes the cast applied to a success value and
 * which exception type, if any, keeps its own error fields. On the normal path each branch calls
 * reply once and returns Unit.INSTANCE.
 */
public final class ResultWrapper implements ValueCallback {
    /**
     * Chooses the switch branch. Ints 0 to 27 have their own case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Final, so every invoke on this wrapper replies through the same holder. If a success cast
     * throws ClassCastException, the exception leaves before reply runs, so that call sends
     * nothing.
     */
    public final MultiTypeHolder callback;

    /**
     * Kind is not validated here; a value outside 0 to 27 only shows up in invoke, where it takes
     * the default branch.
     */
    public ResultWrapper(MultiTypeHolder callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Result; anything else throws ClassCastException before any branch
        // runs.
        Result result = (Result) obj;
        switch (kind) {
            // Kind 0 flattens a failure of any type into three strings and sends a success value
            // as a String.
            case 0: {
                // Result.exceptionOf picks the path: a non-null throwable means failure, null
                // means the value is a success payload.
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    // For an IllegalStateException("boom") the first two elements are
                    // "IllegalStateException" and "java.lang.IllegalStateException: boom". The
                    // third element joins the cause with the full trace from
                    // Log.getStackTraceString in one string.
                    holder.reply(ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                            StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))}));
                } else {
                    Object value = result.value;
                    // A NullPlaceholder is turned into a real null before the cast, giving a
                    // one-element list holding null. A success value of any other non-String type
                    // throws ClassCastException here.
                    holder.reply(ListUtils.singletonList((String) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Kind 1 differs from kind 0 only in the success cast, which needs a PigeonValue or a
            // NullPlaceholder.
            case 1: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    holder.reply(ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                            StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))}));
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((PigeonValue) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Kind 2 sends the success value as a raw List, so the element types are not checked.
            case 2: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    holder.reply(ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                            StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))}));
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((List) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Kinds 3, 4 and 5 carry no success payload. Whatever result.value holds is dropped,
            // and the reply is a list with a single null element.
            case 3: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    holder.reply(ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                            StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))}));
                } else {
                    // result.value is not read on this path, so even a non-null success value is
                    // discarded.
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Same contract as kind 3: the generic three-string error list, or a list holding only
            // null on success.
            case 4: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    holder.reply(ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                            StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))}));
                } else {
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Third kind in a row whose success reply holds only null; no exception type gets
            // special treatment here.
            case 5: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    holder.reply(ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                            StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))}));
                } else {
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Kind 6 repeats kind 2: a raw List cast after a NullPlaceholder is mapped to null.
            case 6: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    holder.reply(ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                            StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))}));
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((List) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Kind 7 needs a PigeonRecord or a NullPlaceholder on success; failures still use the
            // generic triple.
            case 7: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    holder.reply(ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                            StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))}));
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((PigeonRecord) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Kind 8 mirrors kind 7 with PigeonRecordOther as the required success type; apart
            // from kind 21 it is the last kind with no special error type.
            case 8: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    holder.reply(ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                            StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))}));
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((PigeonRecordOther) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // From kind 9 on, the error list depends on the exception type. A PigeonFlutterError
            // keeps its code and message, with null as the third element instead of cause and
            // stack trace. Any other throwable still gets the three-string form.
            case 9: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof PigeonFlutterError) {
                        PigeonFlutterError flutterError = (PigeonFlutterError) error;
                        // Example: a PigeonFlutterError with code "denied" and message "no access"
                        // replies ["denied", "no access", null]. Object[] lets the fields go in as
                        // they are, next to a null third element.
                        errorResponse = ListUtils.listOf(new Object[]{flutterError.code, flutterError.message, null});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    // Kind 9 ignores the success value and sends a list holding only null.
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Kind 10 is kind 9 unchanged: PigeonFlutterError keeps code and message, and success
            // replies with a single null.
            case 10: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof PigeonFlutterError) {
                        PigeonFlutterError flutterError = (PigeonFlutterError) error;
                        errorResponse = ListUtils.listOf(new Object[]{flutterError.code, flutterError.message, null});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Kind 11 adds a Boolean success value to the error handling of kind 9.
            case 11: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof PigeonFlutterError) {
                        PigeonFlutterError flutterError = (PigeonFlutterError) error;
                        errorResponse = ListUtils.listOf(new Object[]{flutterError.code, flutterError.message, null});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    Object value = result.value;
                    // Boolean.TRUE replies [true] and a NullPlaceholder replies [null]. A value
                    // that is not a Boolean throws ClassCastException before reply.
                    holder.reply(ListUtils.singletonList((Boolean) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Kind 12 has exactly the contract of kind 11.
            case 12: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof PigeonFlutterError) {
                        PigeonFlutterError flutterError = (PigeonFlutterError) error;
                        errorResponse = ListUtils.listOf(new Object[]{flutterError.code, flutterError.message, null});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((Boolean) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Kinds 13, 14 and 15 repeat kind 9: errors aware of PigeonFlutterError and a success
            // reply holding only null.
            case 13: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof PigeonFlutterError) {
                        PigeonFlutterError flutterError = (PigeonFlutterError) error;
                        errorResponse = ListUtils.listOf(new Object[]{flutterError.code, flutterError.message, null});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Same as kind 13; the success value, if any, is dropped.
            case 14: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof PigeonFlutterError) {
                        PigeonFlutterError flutterError = (PigeonFlutterError) error;
                        errorResponse = ListUtils.listOf(new Object[]{flutterError.code, flutterError.message, null});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Same as kinds 13 and 14; only the error path reads anything from the result.
            case 15: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof PigeonFlutterError) {
                        PigeonFlutterError flutterError = (PigeonFlutterError) error;
                        errorResponse = ListUtils.listOf(new Object[]{flutterError.code, flutterError.message, null});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Kind 16 sends a Boolean on success, exactly as kinds 11 and 12 do.
            case 16: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof PigeonFlutterError) {
                        PigeonFlutterError flutterError = (PigeonFlutterError) error;
                        errorResponse = ListUtils.listOf(new Object[]{flutterError.code, flutterError.message, null});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((Boolean) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Kind 17 is the last kind keyed to PigeonFlutterError; its success reply drops the
            // value.
            case 17: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof PigeonFlutterError) {
                        PigeonFlutterError flutterError = (PigeonFlutterError) error;
                        errorResponse = ListUtils.listOf(new Object[]{flutterError.code, flutterError.message, null});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Kinds 18 to 20 switch the special type to PigeonPlatformError, whose code and
            // message are kept with null after them.
            case 18: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof PigeonPlatformError) {
                        PigeonPlatformError platformError = (PigeonPlatformError) error;
                        // The reply has exactly three elements, the last always null, so it is as
                        // long as the generic form.
                        errorResponse = ListUtils.listOf(new Object[]{platformError.code, platformError.message, null});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    Object value = result.value;
                    // Success sends a raw List, and a NullPlaceholder becomes a null element.
                    holder.reply(ListUtils.singletonList((List) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Same contract as kind 18.
            case 19: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof PigeonPlatformError) {
                        PigeonPlatformError platformError = (PigeonPlatformError) error;
                        errorResponse = ListUtils.listOf(new Object[]{platformError.code, platformError.message, null});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((List) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Same contract as kinds 18 and 19; the last kind that special-cases
            // PigeonPlatformError.
            case 20: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof PigeonPlatformError) {
                        PigeonPlatformError platformError = (PigeonPlatformError) error;
                        errorResponse = ListUtils.listOf(new Object[]{platformError.code, platformError.message, null});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((List) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Kind 21 goes back to the generic error triple with no special type; success needs a
            // PigeonDataObject.
            case 21: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    holder.reply(ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                            StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))}));
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((PigeonDataObject) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Kinds 22 to 27 and the default branch keep all three ApiException fields. Unlike the
            // other special types, the third element is its details rather than a fixed null.
            case 22: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        // Example: an ApiException with code "E1", message "bad input" and null
                        // details replies ["E1", "bad input", null]. Non-null details go in as the
                        // third element.
                        errorResponse = ListUtils.listOf(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    // No success payload for kind 22: the reply holds a single null.
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Kind 23 needs a PigeonPayload or a NullPlaceholder on success.
            case 23: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        errorResponse = ListUtils.listOf(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((PigeonPayload) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Kinds 24 and 25 keep ApiException fields on failure and send only null on success.
            case 24: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        errorResponse = ListUtils.listOf(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        errorResponse = ListUtils.listOf(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Kind 26 sends a Long. A boxed Integer would fail this cast, since Java does not
            // widen boxed numbers.
            case 26: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        errorResponse = ListUtils.listOf(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((Long) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Kind 27 keeps ApiException fields and drops the success value.
            case 27: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        errorResponse = ListUtils.listOf(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    holder.reply(ListUtils.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Handles every kind outside 0 to 27, negatives included; it keeps ApiException fields
            // and casts success to String, as kind 0 does.
            default: {
                Throwable error = Result.exceptionOf(result.value);
                MultiTypeHolder holder = this.callback;
                if (error != null) {
                    List errorResponse;
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        errorResponse = ListUtils.listOf(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        errorResponse = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    holder.reply(errorResponse);
                } else {
                    Object value = result.value;
                    holder.reply(ListUtils.singletonList((String) (value instanceof NullPlaceholder ? null : value)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
