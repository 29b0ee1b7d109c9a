// Stand-in for androidx.activity's OnBackPressedDispatcherOwner.
package unnamed;

public interface BackPressedDispatcherProvider {
    BackPressedDispatcher getOnBackPressedDispatcher();
}
