// Stand-in for the Flutter embedding's MethodCall: a method name with its decoded arguments.
package unnamed;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * Reads one entry of map arguments; any other arguments have no entries.
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        // Arguments that are not a Map give null here. Flutter's MethodCall also reads JSONObject
        // arguments and throws ClassCastException for any other type.
        return arguments instanceof Map ? (T) ((Map<?, ?>) arguments).get(key) : null;
    }
}
