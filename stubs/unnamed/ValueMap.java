// Stands in for an unidentified library's map of disposable handles.
package unnamed;

import java.util.HashMap;

public class ValueMap extends HashMap {
}
