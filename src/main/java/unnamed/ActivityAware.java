package unnamed;

/**
 * Called when the plugin is attached to and detached from an engine.
 */
public interface ActivityAware {
   void onAttachedToEngine(EngineBinding binding);

   void onDetachedFromEngine(EngineBinding binding);
}
