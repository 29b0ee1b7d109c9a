// Stand-in for the Flutter embedding's RequestPermissionsResultListener.
package unnamed;

public interface PermissionsResultHandler {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
