// Stand-in for androidx.recyclerview's LayoutManager.Properties.
package unnamed;

public final class AttributeValues {
    public int mode;
    public int limit;
    public boolean enabled;
    public boolean visible;
}
