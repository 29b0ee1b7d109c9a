// Stand-in for the Flutter embedding's ActivityAware: a plugin told when an activity attaches to its engine.
package unnamed;

public interface ActivityAware {
    void onAttachedToActivity(ActivityBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityBinding binding);

    void onDetachedFromActivity();
}
