// Stand-in for the Flutter embedding's ActivityPluginBinding.
package unnamed;

public interface PluginActivityBinding {
    void addRequestPermissionsResultListener(PermissionsResultHandler listener);

    void removeRequestPermissionsResultListener(PermissionsResultHandler listener);

    void addActivityResultListener(ActivityResultHandler listener);
}
