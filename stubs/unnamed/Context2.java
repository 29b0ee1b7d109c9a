// Stand-in for the executor androidx.window's WindowBackend takes with each registration.
package unnamed;

import java.util.concurrent.Executor;

public interface Context2 extends Executor {
}
