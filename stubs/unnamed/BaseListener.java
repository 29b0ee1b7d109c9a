// Stand-in for the listener base interface that PermissionListener and ErrorListener extend.
package unnamed;

public interface BaseListener {
}
