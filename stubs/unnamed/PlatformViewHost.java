// Stands in for the Flutter embedding's platform-view holder and its delayed task.
package unnamed;

public class PlatformViewHost {
    public Object view;
    public Object pendingTask;
}
