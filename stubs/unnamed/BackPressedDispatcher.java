// Stand-in for androidx.activity's OnBackPressedDispatcher.
package unnamed;

public class BackPressedDispatcher {
}
