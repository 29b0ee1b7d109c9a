// Stand-in for androidx.fragment's FragmentOnAttachListener.
package unnamed;

public interface FragmentAttachListener {
    void onAttachFragment(SheetHost fragment);
}
