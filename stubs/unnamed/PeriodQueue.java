// Stands in for Media3's MediaPeriodQueue as it reports its periods.
package unnamed;

import java.util.List;

public interface PeriodQueue {
    List getPeriods();
}
