// Stand-in for androidx.activity's edge-to-edge implementation from API 35, where the platform enforces it.
package unnamed;

public class Api35WindowController extends Api30WindowController {
}
