/*
 * Plugin callbacks for attaching to and detaching from an engine binding.
 */
package unnamed;

public interface FlutterPlugin {
   void onAttachedToEngine(EngineBinding binding);

   void onDetachedFromEngine(EngineBinding binding);
}
