/*
 * Callbacks for before an engine restarts and before it is destroyed.
 */
package unnamed;

public interface EngineLifecycleListener{
	public abstract void onPreEngineRestart();
	public abstract void onEngineWillDestroy();
}
