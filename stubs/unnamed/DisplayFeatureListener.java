// Stand-in for the Flutter embedding's FlutterView as a window-layout listener: it keeps the display features last reported.
package unnamed;

import java.util.Collections;
import java.util.List;

public class DisplayFeatureListener {
    public List displayFeatures = Collections.emptyList();

    public void setWindowInfoListenerDisplayFeatures(LayoutInfo layoutInfo) {
        displayFeatures = layoutInfo.displayFeatures;
    }
}
