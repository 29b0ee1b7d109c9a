// Stand-in for androidx.activity's edge-to-edge implementation for its API range.
package unnamed;

public class Api26WindowController extends WindowController {
}
