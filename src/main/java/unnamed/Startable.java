/*
 * Start and stop contract; only start may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Startable {
    void start() throws IOException;

    void stop();
}
